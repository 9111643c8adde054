/*
 * Finds the views of the one-key-clean landing content once, by id, from the inflated root: the
 * content layout, animation, title, description, tip and action button. The action button is typed
 * as a TextView, so its label can be set directly.
 */
package app.module.scenes.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.module.scenes.R;
import com.airbnb.lottie.LottieAnimationView;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

public class ScenesFragmentLandingContentOneKeyCleanBinding extends LayoutBinding {
  public final ViewGroup contentLayout;
  public final LottieAnimationView animationView;
  public final TextView titleText;
  public final TextView descText;
  public final TextView tipText;
  public final TextView actionButton;

  public ScenesFragmentLandingContentOneKeyCleanBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.contentLayout = root.findViewById(R.id.content_layout);
    this.animationView = root.findViewById(R.id.animation_view);
    this.titleText = root.findViewById(R.id.title_text);
    this.descText = root.findViewById(R.id.desc_text);
    this.tipText = root.findViewById(R.id.tip_text);
    this.actionButton = root.findViewById(R.id.action_button);
  }
}
