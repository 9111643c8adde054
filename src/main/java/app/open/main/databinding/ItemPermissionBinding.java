/*
 * Shows one permission row: icon, name and description views are found once by id, and setItem
 * fills them from a permission item.
 */
package app.open.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.open.main.R;
import app.ui.links.PermissionItem;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout item_permission. */
public class ItemPermissionBinding extends LayoutBinding {
  public final ImageView ivIcon;
  public final TextView tvName;
  public final TextView tvDesc;

  public ItemPermissionBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.ivIcon = root.findViewById(R.id.iv_icon);
    this.tvName = root.findViewById(R.id.tv_name);
    this.tvDesc = root.findViewById(R.id.tv_desc);
  }

  public void setItem(final PermissionItem item) {
    // getIcon must give a drawable resource id, the only value setImageResource takes.
    ivIcon.setImageResource(item.getIcon());
    // Each call replaces the text set before, so a reused row shows only the latest item.
    tvName.setText(item.getName());
    tvDesc.setText(item.getDesc());
  }

  public static ItemPermissionBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new ItemPermissionBinding(null, inflater.inflate(R.layout.item_permission, root, attachToRoot));
  }
}
