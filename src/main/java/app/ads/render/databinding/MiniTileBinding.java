/*
 * Binds the mini_tile layout. The inflate method builds the tree, and the constructor finds the
 * icon, title, subtitle and caption views by id once and holds them as final fields.
 */
package app.ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout mini_tile. */
public class MiniTileBinding extends LayoutBinding {
  public final ImageView icon;
  public final TextView title;
  public final TextView subtitle;
  public final TextView caption;

  public MiniTileBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.icon = root.findViewById(R.id.icon);
    this.title = root.findViewById(R.id.title);
    this.subtitle = root.findViewById(R.id.subtitle);
    this.caption = root.findViewById(R.id.caption);
  }

  public static MiniTileBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the binding's root is the tile
    // itself. With attachToParent true, a null parent fails at addView.
    final View root = inflater.inflate(R.layout.mini_tile, parent, false);
    if (attachToParent) parent.addView(root);
    return new MiniTileBinding(null, root);
  }
}
