/*
 * Binds the dialog_lockscreen_container layout. The inflate method builds the view tree, and the
 * constructor looks up the close button, the settings button and the optional view by id once. It
 * keeps them as final fields.
 */
package app.ads.errors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout dialog_lockscreen_container. */
public class DialogLockscreenContainerBinding extends LayoutBinding {
  public final ImageView closeButton;
  public final ImageView settingsButton;
  public final View optionalView;

  public DialogLockscreenContainerBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.closeButton = root.findViewById(R.id.close_button);
    this.settingsButton = root.findViewById(R.id.settings_button);
    // findViewById returns null when the tree has no view with this id, so callers should
    // null-check optionalView before using it.
    this.optionalView = root.findViewById(R.id.optional_view);
  }

  public static DialogLockscreenContainerBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return new DialogLockscreenContainerBinding(null,
        inflater.inflate(R.layout.dialog_lockscreen_container, root, attachToRoot));
  }
}
