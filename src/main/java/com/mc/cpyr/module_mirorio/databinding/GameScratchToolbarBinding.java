/*
 * Finds the scratch toolbar's views by id once, at construction, and keeps them as final fields.
 * bindViewModel only stores the award view model in a private field.
 */
package com.mc.cpyr.module_mirorio.databinding;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.module_mirorio.R;

import app.award.viewmodel.AwardViewModel;
import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of the scratch card's top part: the card (lottie), its button, the news line and the auto switch. */
public class GameScratchToolbarBinding extends LayoutBinding {
  public final View backButton;
  public final LottieAnimationView lottieView;
  public final MarqueeView marqueeView;
  public final CompoundButton switchView;
  public final View revealView;
  private AwardViewModel viewModel;

  /**
   * GameScratchFragmentMirorioBinding builds this from its toolbar view. findViewById leaves a
   * field null when its id is absent.
   */
  public GameScratchToolbarBinding(final Object component, final View root) {
    super(component, root);
    backButton = root.findViewById(R.id.back_button);
    lottieView = root.findViewById(R.id.lottie_view);
    marqueeView = root.findViewById(R.id.marquee_view);
    switchView = root.findViewById(R.id.switch_view);
    revealView = root.findViewById(R.id.reveal_view);
  }

  public void bindViewModel(final AwardViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
