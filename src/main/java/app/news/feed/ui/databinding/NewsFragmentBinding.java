/*
 * Holds the news page's title view, found once by the id news_title in the given root.
 */
package app.news.feed.ui.databinding;

import android.view.View;
import android.widget.TextView;
import app.news.feed.ui.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class NewsFragmentBinding extends LayoutBinding {
  public final TextView newsTitle;

  public NewsFragmentBinding(final Object component, final View root) {
    super(component, root);
    newsTitle = root.findViewById(R.id.news_title);
  }
}
