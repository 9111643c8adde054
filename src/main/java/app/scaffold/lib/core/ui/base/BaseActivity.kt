package app.scaffold.lib.core.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** Binding fragment base whose pages name their binding factory createDataBinding. */
abstract class BaseActivity : app.common.base.BaseActivity() {

    abstract fun createDataBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        createDataBinding(inflater, parent)

    fun getScope(): CoroutineScope = lifecycleScope
}
