package app.ads.feature.news.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout nf__inc_news_feed_list: a tab's news list under pull-to-refresh. */
public class NfIncNewsFeedListBinding extends LayoutBinding {
  public final SwipeRefreshLoadingStateLayout refreshLayout;
  public final RecyclerView recyclerView;

  public NfIncNewsFeedListBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.refreshLayout = root.findViewById(R.id.refresh_layout);
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }

  public static NfIncNewsFeedListBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new NfIncNewsFeedListBinding(null, inflater.inflate(R.layout.nf__inc_news_feed_list, root, attachToRoot));
  }
}
