package app.ads.errors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.errors.NewsTabLayout;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout nf__layout_tab_news_feed_list: the news categories' tabs over their pages. */
public class NewsFeedListBinding extends LayoutBinding {
  public final NewsTabLayout tabLayout;
  public final ViewPager2 viewPager;
  public final View loadingView;
  public final View errorView;

  public NewsFeedListBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.tabLayout = root.findViewById(R.id.tab_layout);
    this.viewPager = root.findViewById(R.id.view_pager);
    this.loadingView = root.findViewById(R.id.loading_view);
    this.errorView = root.findViewById(R.id.error_view);
  }

  public static NewsFeedListBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new NewsFeedListBinding(null, inflater.inflate(R.layout.nf__layout_tab_news_feed_list, root, attachToRoot));
  }
}
