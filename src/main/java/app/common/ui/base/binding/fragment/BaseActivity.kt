package app.common.ui.base.binding.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.CoreFragment

/** Binding fragment base (named BaseActivity by its callers): the root view is the binding from [createBinding]. */
abstract class BaseActivity<T : ViewDataBinding> : CoreFragment() {

    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = createBinding(inflater, parent)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
