/*
 * Binds the scene_fragment layout. The inflate method builds the tree, and the constructor finds
 * the root frame, icon, title, subtitle, action button and skip button by id once. It holds them
 * as final fields for the scene page to fill.
 */
package app.ads.errors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout scene_fragment. */
public class SceneFragmentBinding extends LayoutBinding {
  public final FrameLayout rootLayout;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final Button actionButton;
  /**
   * skipButton is typed TextView, not Button. Any view class at skip_button works as long as it is
   * a TextView or a subclass of it; any other class throws ClassCastException here.
   */
  public final TextView skipButton;

  public SceneFragmentBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.rootLayout = root.findViewById(R.id.root_layout);
    this.iconView = root.findViewById(R.id.icon_view);
    this.titleView = root.findViewById(R.id.title_view);
    this.subtitleView = root.findViewById(R.id.subtitle_view);
    this.actionButton = root.findViewById(R.id.action_button);
    this.skipButton = root.findViewById(R.id.skip_button);
  }

  public static SceneFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // The binding component is always null. attachToRoot goes straight to LayoutInflater, so with
    // true the inflated view is added to root, and root is what comes back.
    return new SceneFragmentBinding(null, inflater.inflate(R.layout.scene_fragment, root, attachToRoot));
  }
}
