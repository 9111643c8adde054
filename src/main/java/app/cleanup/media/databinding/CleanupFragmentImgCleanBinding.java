/*
 * Holds the back and clean views of the image-clean page. It looks each one up once in the
 * inflated root, so callers read fields instead of searching the view tree again.
 */
package app.cleanup.media.databinding;

import android.view.View;

import app.cleanup.media.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_img_clean: the delete button is the action view. */
public class CleanupFragmentImgCleanBinding extends LayoutBinding {
  public final View backButton;
  public final View cleanButton;
  public final View primaryActionView;
  public final View secondaryActionView;

  public CleanupFragmentImgCleanBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.backButton = root.findViewById(R.id.back_button);
    this.cleanButton = root.findViewById(R.id.clean_button);
    // Both action slots point at the same clean button. Code that drives either the primary or the
    // secondary action therefore acts on that one view.
    this.primaryActionView = cleanButton;
    this.secondaryActionView = cleanButton;
  }
}
