/*
 * Finds the welcome_confirm layout's message text and its confirm and cancel views once from the
 * root; inflate builds the layout and the binding in one step.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout welcome_confirm. */
public class CategoryItemBinding extends LayoutBinding {
  public final TextView tvContent;
  /**
   * Plain View fields, so any clickable view type in the layout fits.
   */
  public final View btnConfirm;
  public final View btnCancel;

  public CategoryItemBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.tvContent = root.findViewById(R.id.tv_content);
    this.btnConfirm = root.findViewById(R.id.btn_confirm);
    this.btnCancel = root.findViewById(R.id.btn_cancel);
  }

  /**
   * The component passed to the binding is always null here.
   */
  public static CategoryItemBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new CategoryItemBinding(null, inflater.inflate(R.layout.welcome_confirm, root, attachToRoot));
  }
}
