/*
 * Finds the views of a sortable document-cleaning list once, by id, from the inflated root: the
 * layouts for no selection and for a selection, the list, the action button and the empty view.
 */
package app.media.main.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.media.main.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_document_sort_clean. */
public class FragmentSortBinding extends LayoutBinding {
  public final View noSelectionLayout;
  public final View selectionLayout;
  public final RecyclerView recyclerView;
  public final View actionButton;
  public final View emptyView;
  public final View listView;
  public final View footerView;

  public FragmentSortBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.noSelectionLayout = root.findViewById(R.id.no_selection_layout);
    this.selectionLayout = root.findViewById(R.id.selection_layout);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.actionButton = root.findViewById(R.id.action_button);
    this.emptyView = root.findViewById(R.id.empty_view);
    // listView is the RecyclerView itself and footerView is the action button; these are second
    // names, not further views.
    this.listView = recyclerView;
    this.footerView = actionButton;
  }
}
