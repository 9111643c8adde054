package app.scaffold.lib.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** A page fragment whose view comes from [createDataBinding]. */
abstract class BaseActivity : Fragment() {
    private var binding: ViewDataBinding? = null

    abstract fun createDataBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding

    fun getBinding(): ViewDataBinding? = binding

    /** The page's binding, as the page's callbacks read it. */
    val page: ViewDataBinding? get() = binding

    /** The scope of this page's work; it ends when the page is destroyed. */
    fun getScope(): CoroutineScope = lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createDataBinding(inflater, container).also { binding = it }.root
    }
}
