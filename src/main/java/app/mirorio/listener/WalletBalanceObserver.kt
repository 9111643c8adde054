/*
 * Takes the name of each named event, parses it as a float, and shows it as the toolbar's wallet
 * balance.
 */
package app.mirorio.listener

import app.animation.transition.tween.AnimationEvent
import common.util.ext.text.toFloatSafe
import support.lifecycle.ChangeObserver

class WalletBalanceObserver<T>(
    private val viewModel: MirorioHost
) : ChangeObserver {

    override fun onChanged(value: Any) {
        // The unchecked cast throws if the value is not an AnimationEvent.
        val event = value as AnimationEvent
        if (event.isNamed()) {
            // If the name or its parsed value is null, the balance shows 0.
            viewModel.`this$0`.binding.toolbar.setWalletBalance(
                event.name?.toFloatSafe() ?: 0f
            )
        }
    }
}
