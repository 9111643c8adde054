/*
 * Reacts to a nullable Boolean state. When the check on it passes, the tip text is made visible.
 * Otherwise the whole tip layout becomes invisible, but only if the tip text is currently visible.
 */
package app.networktest.ui.viewmodel

import android.view.View
import oO0oo0o0.oo0o0oo0.ooo0oooo

class TaskVisibilityObserver<T>(
    private val binding: NetworkTestFragment
) : ooo0oooo<T> {

    override fun onChanged(value: T) {
        val state = value as Boolean?
        if (oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOoOoO0(byteArrayOf(), 95, state)) {
            binding.binding.tipBinding.tipText.visibility = View.VISIBLE
        } else {
            val tipText = binding.binding.tipBinding.tipText
            if (tipText.visibility == View.VISIBLE) {
                val tipLayout = binding.binding.tipBinding.tipLayout
                tipLayout.visibility = View.INVISIBLE
            }
        }
    }
}
