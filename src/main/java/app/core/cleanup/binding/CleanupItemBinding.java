/*
 * Holds the four views of a cleanup menu row. The constructor looks each one up by id under the
 * given root exactly once, and the final fields keep those references for callers. bind builds a
 * binding with no binding component.
 */
package app.core.cleanup.binding;

import android.view.View;
import android.widget.TextView;

import app.core.cleanup.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_item_menu. */
public class CleanupItemBinding extends LayoutBinding {
  public final View background;
  public final TextView titleText;
  public final TextView sizeText;
  public final TextView actionView;

  public CleanupItemBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // findViewById returns null for an id that is absent under root, so a layout without that id
    // leaves the field null.
    this.background = root.findViewById(R.id.menu_background);
    this.titleText = root.findViewById(R.id.menu_title);
    this.sizeText = root.findViewById(R.id.menu_size);
    this.actionView = root.findViewById(R.id.menu_action);
  }

  public static CleanupItemBinding bind(final View root) {
    return new CleanupItemBinding(null, root);
  }
}
