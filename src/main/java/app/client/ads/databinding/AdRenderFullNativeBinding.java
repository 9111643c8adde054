/*
 * Holds the views of the full-screen native ad layout: the container, a main image and icon,
 * title, subtitle, action text and a Lottie animation. Each is found once in the inflated root.
 * inflate is the entry point that both inflates the layout and builds the holder.
 */
package app.client.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** The binding of layout ad_render_full_native. */
public class AdRenderFullNativeBinding extends LayoutBinding {
  public final FrameLayout adContainer;
  public final ImageView adImage;
  public final ImageView adIcon;
  public final TextView adTitle;
  public final TextView adSubtitle;
  public final TextView adAction;
  public final LottieAnimationView adLottie;

  public AdRenderFullNativeBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.adContainer = root.findViewById(R.id.ad_container);
    this.adImage = root.findViewById(R.id.ad_image);
    this.adIcon = root.findViewById(R.id.ad_icon);
    this.adTitle = root.findViewById(R.id.ad_title);
    this.adSubtitle = root.findViewById(R.id.ad_subtitle);
    this.adAction = root.findViewById(R.id.ad_action);
    this.adLottie = root.findViewById(R.id.ad_lottie);
  }

  /**
   * Inflates the full native ad layout into root. When attachToRoot is true and root is non-null,
   * LayoutInflater adds the view to root and returns root itself. The fields are then searched
   * from the parent, which still finds the ad's children.
   */
  public static AdRenderFullNativeBinding inflate(final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // No binding component is passed. A null root means the parent's layout params are not applied
    // to the inflated view.
    return new AdRenderFullNativeBinding(null, inflater.inflate(R.layout.ad_render_full_native, root, attachToRoot));
  }
}
