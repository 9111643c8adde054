/*
 * Finds the wheel panel's views by id when built and keeps them as final fields. It has no inflate
 * method; GameLotteryFragmentDialBinding builds it from its panel view.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.widget.LotteryResidueView;

import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of game_lottery_layout_lottery (the wheel panel). */
public class GameLotteryLayoutLotteryBinding extends LayoutBinding {
  public final ViewGroup adContainer;
  public final View startButton;
  public final View guideView;
  public final LotteryResidueView residueView;
  public final RecyclerView rvAwards;
  public final ImageView wheelImage;

  public GameLotteryLayoutLotteryBinding(final Object component, final View root) {
    super(component, root);
    // findViewById does not throw for an id the panel lacks; it leaves that field null.
    adContainer = root.findViewById(R.id.ad_container);
    startButton = root.findViewById(R.id.start_button);
    guideView = root.findViewById(R.id.guide_view);
    residueView = root.findViewById(R.id.residue_view);
    rvAwards = root.findViewById(R.id.rv_awards);
    wheelImage = root.findViewById(R.id.wheel_image);
  }
}
