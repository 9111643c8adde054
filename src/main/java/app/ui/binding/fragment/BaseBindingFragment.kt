/*
 * Base fragment for data-bound screens: onCreateView inflates the subclass's layout into binding
 * and ties it to the view lifecycle, and onDestroyView releases it. The view model is created on
 * first access to viewModel, once per fragment instance.
 */
package app.ui.binding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel

abstract class BaseBindingFragment<T: ViewDataBinding, VM: BaseViewModel>: BaseFragment() {
    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    /**
     * Assigned only in onCreateView; reading it before then throws.
     */
    lateinit var binding: T
    private val viewModelLazy = lazy { createViewModel() }

    val viewModel: VM
        get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData in the layout update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding only exists once onCreateView has run
        if (::binding.isInitialized) {
            binding.unbind()
            // Clearing the owner stops the binding from keeping a reference to the destroyed view
            // lifecycle.
            binding.lifecycleOwner = null
        }
    }
}
