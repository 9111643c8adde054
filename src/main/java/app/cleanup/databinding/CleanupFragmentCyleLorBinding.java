/*
 * Finds the media clean page's views once from the given root and keeps them as final fields; two
 * of the fields are second names for views found elsewhere.
 */
package app.cleanup.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_media_clean. */
public class CleanupFragmentCyleLorBinding extends LayoutBinding {
  public final RecyclerView recyclerView;
  public final TextView tvSelect;
  public final View btnSelectAll;
  public final TextView titleText;
  public final View iconView;
  public final View emptyView;
  public final View contentView;
  /**
   * footerView is looked up under the select_bar id.
   */
  public final View footerView;

  public CleanupFragmentCyleLorBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.tvSelect = root.findViewById(R.id.tv_select);
    this.btnSelectAll = root.findViewById(R.id.btn_select_all);
    this.titleText = root.findViewById(R.id.title_text);
    this.iconView = root.findViewById(R.id.icon_view);
    this.emptyView = root.findViewById(R.id.empty_view);
    // contentView is the same object as recyclerView, so hiding or changing one affects the other;
    // it must stay after recyclerView's assignment.
    this.contentView = recyclerView;
    this.footerView = root.findViewById(R.id.select_bar);
  }
}
