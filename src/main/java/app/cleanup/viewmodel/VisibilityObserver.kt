/*
 * Watches the scenes status flag for CoolDownFragment, shows the tip's status text or hides the
 * whole tip block, and reaches the views through bindingOf.
 */
package app.cleanup.viewmodel

import android.view.View
import androidx.lifecycle.Observer
import app.support.lang.strings.StringBuilderDecoder

class VisibilityObserver<T>(private val fragment: CoolDownFragment) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null value passes the nullable cast, and any non-Boolean value throws
        // ClassCastException.
        val visible = t as Boolean?

        if (StringBuilderDecoder.checkFlag(byteArrayOf(), 179, visible)) {
            run {
                CoolDownFragment.bindingOf(fragment).tipLayout.statusText.visibility = View.VISIBLE
            }
        } else {
            run {
                // Hide the whole tip block once its status text has been shown
                if (CoolDownFragment.bindingOf(fragment).tipLayout.statusText.visibility == View.VISIBLE) {
                    // INVISIBLE keeps the block's layout space.
                    CoolDownFragment.bindingOf(fragment).tipLayout.root.visibility = View.INVISIBLE
                }
            }
        }
    }
}
