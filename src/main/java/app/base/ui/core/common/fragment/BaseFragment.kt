/*
 * Subclasses of app.navigation2.BaseFragment get a typed binding: onCreateView calls createBinding
 * and returns its root.
 */
package app.base.ui.core.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A page fragment whose view comes from a binding made in [createBinding]. */
abstract class BaseFragment<B : ViewDataBinding> : app.navigation2.BaseFragment() {
    /**
     * Set in onCreateView, so a read before that throws UninitializedPropertyAccessException; it
     * keeps the last binding after the view is destroyed.
     */
    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }
}
