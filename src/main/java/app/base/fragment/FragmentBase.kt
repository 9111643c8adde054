package app.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.ui.core.common.fragment.ViewModelStoreOwnerHolder
import app.common.ui.base.binding.fragment.BaseActivity
import app.core.ui.base.component.ComponentHolder

/** Binding fragment base whose pages make their typed binding in [onCreateBinding]. */
abstract class FragmentBase<T : ViewDataBinding> : BaseActivity<T>() {
    abstract fun onCreateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): T

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T = onCreateBinding(inflater, parent)

    /** The binding, or null before the view is made. */
    val bindingOrNull: T? get() = getBinding()

    /** The binding; the view must be made. */
    fun requireBinding(): T = getBinding()!!
}

/** The host a fragment's components work in: its activity. */
fun Fragment.toActivityProvider(): ComponentHolder.Host = ViewModelStoreOwnerHolder(requireActivity())
