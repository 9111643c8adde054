/*
 * Abstract base for a tab item binding that exposes two TextViews, a badge View and an ImageView
 * as public final fields, each stored as passed to the constructor.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemTabBinding extends ViewDataBinding {
  public final TextView blurBadge;
  public final View viewBadge;
  public final ImageView ivIcon;
  public final TextView blurText;
  public AbstractItemTabBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextView blurBadge, final View viewBadge,
      final ImageView ivIcon, final TextView blurText) {
    super(bindingComponent, root, localFieldCount);
    this.blurBadge = blurBadge;
    this.viewBadge = viewBadge;
    this.ivIcon = ivIcon;
    this.blurText = blurText;
  }
}
