/*
 * Inflates a layout through DataBindingUtil and returns the binding as the type the caller asks
 * for.
 */
package common.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a layout into its data binding. */
object AdManager {
    /**
     * Lets Java call AdManager.inflate directly, without going through INSTANCE.
     */
    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attach: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attach)
}
