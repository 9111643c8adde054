package app.ads.errors;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import net.qandroidxh.mffctsccl.R;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** A binding that shows the battery level: its percent text and the charging animation. */
public abstract class ProgressScreenBinding extends LayoutBinding {
  public final TextView percentText;
  public final LottieAnimationView lottieView;

  protected ProgressScreenBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.percentText = root.findViewById(R.id.percentText);
    this.lottieView = root.findViewById(R.id.lottieView);
  }
}
