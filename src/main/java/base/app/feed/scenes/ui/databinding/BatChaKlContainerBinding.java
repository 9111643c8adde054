/*
 * Binds the battery-charging container layout. The constructor looks up the percent text and the
 * Lottie animation view in the root it is given, and inflate builds that root from the layout.
 * Both fields stay null if the root lacks those ids.
 */
package base.app.feed.scenes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.errors.FeedLayouts;
import com.airbnb.lottie.LottieAnimationView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout lsc__layout_bat_cha_kl_container: the battery percent and the charging animation. */
public class BatChaKlContainerBinding extends LayoutBinding {
  public final TextView tvPercentage;
  public final LottieAnimationView animationView;

  public BatChaKlContainerBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.tvPercentage = root.findViewById(R.id.tv_percentage);
    this.animationView = root.findViewById(R.id.animation_view);
  }

  public static BatChaKlContainerBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // No binding component is passed. With attachToRoot true, inflate returns root itself, so the
    // lookups search all of root.
    return new BatChaKlContainerBinding(null, inflater.inflate(FeedLayouts.lsc__layout_bat_cha_kl_container, root, attachToRoot));
  }
}
