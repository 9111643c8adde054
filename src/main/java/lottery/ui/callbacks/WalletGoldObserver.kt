package lottery.ui.callbacks

import androidx.lifecycle.Observer
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import lottery.common.support.state.UiState
import tools.text.number.parse.NumberParser

/**
 * 监听金币变化
 */
class WalletGoldObserver(val owner: LotteryFragment) : Observer<UiState> {

    override fun onChanged(uiState: UiState) {
        if (uiState.isSuccess()) {
            owner.getBinding().walletView.setUserGold(
                uiState.data?.let { NumberParser.parseFloat(it) } ?: 0f
            )
        }

    }
}
