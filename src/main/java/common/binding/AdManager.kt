/*
 * Gives Java callers a static helper that inflates a layout through DataBindingUtil.
 */
package common.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The binding comes back as plain ViewDataBinding, so callers cast it to the layout's own class.
 */
object AdManager {
    /** Inflates [layoutId] with its binding. */
    @JvmStatic
    fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
