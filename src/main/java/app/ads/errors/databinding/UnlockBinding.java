/*
 * Binds the unlock layout. The inflate method builds the tree, and the constructor finds the ad
 * frame and the close button by id once and keeps them as final fields.
 */
package app.ads.errors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout unlock. */
public class UnlockBinding extends LayoutBinding {
  public final FrameLayout adContainer;
  public final ImageView closeButton;

  public UnlockBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.adContainer = root.findViewById(R.id.ad_container);
    this.closeButton = root.findViewById(R.id.close_button);
  }

  public static UnlockBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater returns root itself, so both lookups search root's
    // whole tree.
    return new UnlockBinding(null, inflater.inflate(R.layout.unlock, root, attachToRoot));
  }
}
