/*
 * Observer that casts each changed value to Float and shows it as the wallet balance on the
 * fragment's toolbar, so a non-Float value throws.
 */
package app.phrase.viewmodel

import app.game.core.phrase.databinding.PhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import oO0oo0o0.oo0o0oo0.ooo0oooo

internal class BalanceObserver<T>(private val fragment: PhraseFragment) : ooo0oooo<T> {
    override fun onChanged(value: T) {
        val floatValue = value as Float
        (fragment.getBinding() as PhraseBinding).toolbar.setWalletBalance(floatValue)
    }
}
