/*
 * Wraps layout choose_text_scale: inflate builds the tree and the constructor keeps its seek bar,
 * confirm button and three size rows, found by id, in final fields.
 */
package app.ui.textscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout choose_text_scale. */
public class ChooseTextScaleBinding extends LayoutBinding {
  public final SeekBar seekBar;
  public final View confirmButton;
  public final View layoutSmall;
  public final View layoutMedium;
  public final View layoutLarge;

  public ChooseTextScaleBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // Typed as SeekBar so callers can read and set progress without casting; the other four are
    // plain Views.
    this.seekBar = root.findViewById(R.id.seek_bar);
    this.confirmButton = root.findViewById(R.id.confirm_button);
    this.layoutSmall = root.findViewById(R.id.layout_small);
    this.layoutMedium = root.findViewById(R.id.layout_medium);
    this.layoutLarge = root.findViewById(R.id.layout_large);
  }

  public static ChooseTextScaleBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot true the constructor receives root itself.
    return new ChooseTextScaleBinding(null, inflater.inflate(R.layout.choose_text_scale, root, attachToRoot));
  }
}
