package app.mirorio.listener

import app.animation.transition.tween.AnimationEvent
import base.util.text.number.parseFloat as toFloatSafe
import support.lifecycle.ChangeObserver

class WalletBalanceObserver<T>(
    private val viewModel: MirorioHost
) : ChangeObserver<Any> {

    override fun onChanged(value: Any) {
        val event = value as AnimationEvent
        if (event.isNamed()) {
            viewModel.`this$0`.binding.wallet.setWalletBalance(
                event.name?.toFloatSafe() ?: 0f
            )
        }
    }
}
