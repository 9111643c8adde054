/*
 * Holds the tab container screen's root, fragment host, tab strip and empty-state views, each
 * looked up by id once when the binding is built. The static inflate builds the view tree and
 * wraps it in a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout tab_container. */
public class TabContainerBinding extends LayoutBinding {
  public final FrameLayout rootView;
  public final FrameLayout fragmentContainer;
  public final LinearLayout tabContainer;
  public final View emptyView;
  public final TextView emptyText;

  public TabContainerBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // Each lookup searches the given root. An id missing from that tree leaves its field null.
    this.rootView = root.findViewById(R.id.root_view);
    this.fragmentContainer = root.findViewById(R.id.fragment_container);
    this.tabContainer = root.findViewById(R.id.tab_container);
    this.emptyView = root.findViewById(R.id.empty_view);
    this.emptyText = root.findViewById(R.id.empty_text);
  }

  public static TabContainerBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // No binding component is passed. When attachToRoot is true and root is non-null,
    // LayoutInflater returns root itself, so the lookups search the parent's whole tree.
    return new TabContainerBinding(null, inflater.inflate(R.layout.tab_container, root, attachToRoot));
  }
}
