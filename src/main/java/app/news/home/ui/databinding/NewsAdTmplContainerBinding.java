/*
 * Wraps the container layout's root and keeps its web_view child as a plain view, found once at
 * construction.
 */
package app.news.home.ui.databinding;

import android.view.View;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout news_fragment_container. */
public class NewsAdTmplContainerBinding extends LayoutBinding {
  public final View webView;

  public NewsAdTmplContainerBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.webView = root.findViewById(R.id.web_view);
  }
}
