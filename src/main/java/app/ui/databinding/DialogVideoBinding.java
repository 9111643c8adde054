/*
 * Wraps layout cleanupx_dialog_video: inflate builds it, and the constructor keeps the VideoView
 * and stop button found by id.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout cleanupx_dialog_video. */
public class DialogVideoBinding extends LayoutBinding {
  public final VideoView videoView;
  public final View stopButton;

  public DialogVideoBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    // Set once here, so a view swapped into the tree later under the same id is not picked up.
    this.videoView = root.findViewById(R.id.video_view);
    this.stopButton = root.findViewById(R.id.stop_button);
  }

  public static DialogVideoBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    return new DialogVideoBinding(null, inflater.inflate(R.layout.cleanupx_dialog_video, root, attachToRoot));
  }
}
