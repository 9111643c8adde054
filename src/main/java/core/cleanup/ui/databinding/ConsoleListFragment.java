/*
 * Holds the page's containers, loading view and content view. Each is found once by id in the
 * constructor, so later code reads fields instead of searching the view tree.
 */
package core.cleanup.ui.databinding;

import android.view.View;
import android.view.ViewGroup;

import app.core.cleanup.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_tencent_clean (the chat-app clean page). */
public class ConsoleListFragment extends LayoutBinding {
  public final ViewGroup headerContainer;
  public final ViewGroup mainContainer;
  public final ViewGroup recommendContainer;
  public final View loadingView;
  public final View contentView;

  public ConsoleListFragment(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // findViewById returns null when the layout lacks that id, so any of these fields can be null.
    this.headerContainer = root.findViewById(R.id.tx_header_container);
    this.mainContainer = root.findViewById(R.id.tx_main_container);
    this.recommendContainer = root.findViewById(R.id.tx_recommend_container);
    this.loadingView = root.findViewById(R.id.tx_loading_view);
    this.contentView = root.findViewById(R.id.tx_content_view);
  }
}
