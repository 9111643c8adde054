/*
 * Looks up a junk class row's check box, title and detail views by id, once, when constructed.
 */
package app.cleanup.feature.databinding;

import android.view.View;
import android.widget.TextView;

import app.cleanup.feature.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_item_junk_classify. */
public class ItemJunkClassifyBinding extends LayoutBinding {
  public final View checkBox;
  public final TextView titleText;
  public final TextView detailText;

  public ItemJunkClassifyBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.checkBox = root.findViewById(R.id.junk_check);
    this.titleText = root.findViewById(R.id.junk_title);
    this.detailText = root.findViewById(R.id.junk_detail);
  }

  /**
   * Wraps an already inflated row with no binding component; a missing id leaves its field null.
   */
  public static ItemJunkClassifyBinding bind(final View root) {
    return new ItemJunkClassifyBinding(null, root);
  }
}
