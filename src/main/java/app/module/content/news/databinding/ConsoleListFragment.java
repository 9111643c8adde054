/*
 * Finds the multi-tab news page's views once, by id, from the inflated root: the tab strip, the
 * pager, the loading view and the error view.
 */
package app.module.content.news.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout news_fragment_news_multi. */
public class ConsoleListFragment extends LayoutBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  /**
   * loadingView and the error view are the page's states besides the tabs; the binding itself
   * never shows or hides them.
   */
  public final View loadingView;
  public final ErrorLayout errorLayout;

  /** The included error layout. */
  public static class ErrorLayout {
    public final View errorView;

    /**
     * error_view is searched across the whole root, not inside a separate included view.
     */
    ErrorLayout(final View root) {
      this.errorView = root.findViewById(R.id.error_view);
    }
  }

  public ConsoleListFragment(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.tabLayout = root.findViewById(R.id.tab_layout);
    this.viewPager = root.findViewById(R.id.view_pager);
    this.loadingView = root.findViewById(R.id.loading_view);
    this.errorLayout = new ErrorLayout(root);
  }
}
