package sdk.base.ui.common.core.scope

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The untyped binding fragment base, with the page's coroutine scope. */
abstract class BaseBindingFragment : app.base.ui.BaseBindingFragment() {
    fun getScope(): CoroutineScope = lifecycleScope
}
