/*
 * Holds the arrow, toggle area and title of a media category row. They are found once in the row's
 * root, so an adapter can rebind them without searching again.
 */
package app.cleanup.res.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cleanup.res.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_item_media_catogry. */
public class CategoryItemBinding extends LayoutBinding {
  public final ImageView tvArrow;
  public final View layoutToggle;
  public final TextView tvTitle;

  public CategoryItemBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.tvArrow = root.findViewById(R.id.tv_arrow);
    this.layoutToggle = root.findViewById(R.id.layout_toggle);
    this.tvTitle = root.findViewById(R.id.tv_title);
  }

  /**
   * Wraps an already inflated row and passes null as the binding component. A field is null if the
   * row lacks that id.
   */
  public static CategoryItemBinding bind(final View root) {
    return new CategoryItemBinding(null, root);
  }
}
