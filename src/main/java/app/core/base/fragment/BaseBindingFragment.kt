/*
 * Inflates the subclass's layout resource as the root, or makes no view when it is 0. initLayout
 * is called once the view exists.
 */
package app.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/** A fragment that inflates [getLayoutRes] (none when 0) and sets it up in [initLayout]. */
abstract class BaseBindingFragment : Fragment() {
    val scope get() = lifecycleScope
    /**
     * Before a view exists or after it is gone, this falls back to the fragment's scope, since
     * viewLifecycleOwner throws without a view.
     */
    val viewScope get() = if (view == null) lifecycleScope else viewLifecycleOwner.lifecycleScope

    abstract fun getLayoutRes(): Int

    abstract fun initLayout()

    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        if (getLayoutRes() == 0) null else inflater.inflate(getLayoutRes(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
