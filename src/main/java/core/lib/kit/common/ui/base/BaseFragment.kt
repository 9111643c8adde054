package core.lib.kit.common.ui.base

import androidx.lifecycle.lifecycleScope
import app.common.base.BaseActivity

/** A binding page fragment with the coroutine scope of its lifecycle. */
abstract class BaseFragment : BaseActivity() {
    val scope get() = lifecycleScope
}
