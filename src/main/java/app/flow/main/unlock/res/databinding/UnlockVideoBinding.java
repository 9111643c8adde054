/*
 * Finds the unlock video screen's ad container, ad frame and close button by id once, when the
 * binding wraps an inflated tree.
 */
package app.flow.main.unlock.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout unlock_video. */
public class UnlockVideoBinding extends LayoutBinding {
  public final FrameLayout adContainer;
  public final FrameLayout adFrame;
  public final ImageView closeButton;

  public UnlockVideoBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.adContainer = root.findViewById(R.id.ad_container);
    this.adFrame = root.findViewById(R.id.ad_frame);
    this.closeButton = root.findViewById(R.id.close_button);
  }

  public static UnlockVideoBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, LayoutInflater returns root, and the ids are
    // searched in that parent.
    return new UnlockVideoBinding(null, inflater.inflate(R.layout.unlock_video, root, attachToRoot));
  }
}
