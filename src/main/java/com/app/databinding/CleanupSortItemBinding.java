/*
 * Holds the title and icon views of one sort item row, found once in the given root.
 */
package com.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_sort_item. */
public class CleanupSortItemBinding extends LayoutBinding {
  public final TextView titleView;
  public final ImageView iconView;

  public CleanupSortItemBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.titleView = root.findViewById(R.id.title_view);
    this.iconView = root.findViewById(R.id.icon_view);
  }

  /**
   * Builds the binding with no binding component. The root must already be inflated from the sort
   * item layout.
   */
  public static CleanupSortItemBinding bind(final View root) {
    return new CleanupSortItemBinding(null, root);
  }
}
