package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mc.cpyr.module_lottery.R;
import app.reader.cache.PageCacheViewModel;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.mc.cpyr.module_lottery.widget.LotteryTitleBar;

import net.qandroidxh.mffctsccl.databinding.LayoutBinding;

/** Binding of game_lottery_fragment_dial (the wheel page). */
public class GameLotteryFragmentDialBinding extends LayoutBinding {
  public final ViewGroup rootLayout;
  public final LotteryTitleBar titleBar;
  public final ImageView shakeImage;
  public final CommonUserWalletView walletView;
  public final GameLotteryLayoutLotteryBinding panel;
  private PageCacheViewModel viewModel;

  public GameLotteryFragmentDialBinding(final Object component, final View root) {
    super(component, root);
    rootLayout = root.findViewById(R.id.root_layout);
    titleBar = root.findViewById(R.id.title_bar);
    shakeImage = root.findViewById(R.id.shake_image);
    walletView = root.findViewById(R.id.wallet_view);
    panel = new GameLotteryLayoutLotteryBinding(component, root.findViewById(R.id.panel));
  }

  public void setViewModel(PageCacheViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static GameLotteryFragmentDialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return new GameLotteryFragmentDialBinding(null, inflater.inflate(R.layout.game_lottery_fragment_dial, parent, attach));
  }
}
