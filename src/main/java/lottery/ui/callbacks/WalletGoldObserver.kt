/*
 * Shows the user's gold in the wallet view whenever a named event arrives, reading the amount from
 * the event name.
 */
package lottery.ui.callbacks

import androidx.lifecycle.Observer
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import app.animation.transition.tween.AnimationEvent as UiState
import base.util.text.number.parseFloat

/**
 * 监听金币变化
 */
class WalletGoldObserver(val owner: LotteryFragment) : Observer<UiState> {

    override fun onChanged(uiState: UiState) {
        if (uiState.isNamed()) {
            // Falls back to 0 when name is null or parseFloat yields null.
            owner.binding.walletView.setUserGold(
                uiState.name?.parseFloat() ?: 0f
            )
        }

    }
}
