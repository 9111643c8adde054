/*
 * Holds a document row's name text, selection box and area, file icon and size text, each looked
 * up by id once at construction.
 */
package app.cleanup.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cleanup.main.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_item_child_document. */
public class SecondTabFragment extends LayoutBinding {
  public final TextView nameText;
  public final ImageView selectBox;
  public final View selectArea;
  public final ImageView fileIcon;
  public final TextView sizeText;

  public SecondTabFragment(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.nameText = root.findViewById(R.id.name_text);
    this.selectBox = root.findViewById(R.id.select_box);
    this.selectArea = root.findViewById(R.id.select_area);
    this.fileIcon = root.findViewById(R.id.file_icon);
    this.sizeText = root.findViewById(R.id.size_text);
  }

  /**
   * Wraps an already inflated row with a null binding component; a missing id leaves its field
   * null, and an id on a view of another type fails the cast when assigned.
   */
  public static SecondTabFragment bind(final View root) {
    return new SecondTabFragment(null, root);
  }
}
