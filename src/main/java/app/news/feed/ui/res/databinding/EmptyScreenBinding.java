/*
 * Extends a progress-screen binding with the empty screen's image, title and container views, and
 * keeps a time display as its model. The animation field takes the parent binding's lottieView
 * rather than a fresh lookup, so both names refer to one view.
 */
package app.news.feed.ui.res.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.errors.ProgressScreenBinding;
import app.clock.TimeDisplay;
import com.airbnb.lottie.LottieAnimationView;

import net.qandroidxh.mffctsccl.R;

/** The binding of layout ec__layout_empty_screen; its charging animation is the composition view. */
public class EmptyScreenBinding extends ProgressScreenBinding {
  public final LottieAnimationView compositionView;
  public final ImageView imageView;
  public final TextView titleText;
  public final ViewGroup container;
  private TimeDisplay viewModel;

  public EmptyScreenBinding(final Object bindingComponent, final View root) {
    super(bindingComponent, root);
    this.compositionView = lottieView;
    this.imageView = root.findViewById(R.id.imageView);
    this.titleText = root.findViewById(R.id.titleText);
    this.container = root.findViewById(R.id.container);
  }

  public TimeDisplay getViewModel() {
    return viewModel;
  }

  /**
   * Only stores the model; no view changes here.
   */
  public void setViewModel(TimeDisplay viewModel) {
    this.viewModel = viewModel;
  }
}
