/*
 * Finds the news page's views by id once, at construction, including the nested reload layout.
 * Code then uses these fields directly, and inflate builds the binding detached from any parent.
 */
package core.lib.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout news_activity_nd. */
public class NewsActivityNdBinding extends LayoutBinding {
  public final ImageView backButton;
  public final ImageView closeButton;
  public final TextView titleView;
  public final ProgressBar progressBar;
  public final WebView webView;
  public final ReloadLayout reloadLayout;
  public final FrameLayout adContainer;

  /** The included reload layout. */
  public static class ReloadLayout {
    public final View root;
    public final View reloadButton;

    /**
     * Searches only the included layout's own subtree for the reload button.
     */
    ReloadLayout(final View root) {
      this.root = root;
      this.reloadButton = root.findViewById(R.id.reload_button);
    }
  }

  public NewsActivityNdBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.backButton = root.findViewById(R.id.back_button);
    this.closeButton = root.findViewById(R.id.close_button);
    this.titleView = root.findViewById(R.id.title_view);
    this.progressBar = root.findViewById(R.id.progress_bar);
    this.webView = root.findViewById(R.id.web_view);
    // The included layout must exist, because a null root would throw when ReloadLayout looks up
    // its button.
    this.reloadLayout = new ReloadLayout(root.findViewById(R.id.reload_layout));
    this.adContainer = root.findViewById(R.id.ad_container);
  }

  public static NewsActivityNdBinding inflate(final LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped, and the caller must add the
    // root to a window or view itself.
    return new NewsActivityNdBinding(null, inflater.inflate(R.layout.news_activity_nd, null, false));
  }
}
