/*
 * Gives a fragment its root view from a data binding. The subclass inflates the binding, which is
 * stored in binding before its root is returned.
 */
package base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.CoreFragment

/** A page whose root is the binding that [inflateBinding] makes. */
abstract class BaseFragment : CoreFragment() {
    /**
     * Set only inside onCreateRootView, so reading it earlier throws.
     */
    lateinit var binding: ViewDataBinding

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflateBinding(inflater, parent).also { binding = it }.root
}
