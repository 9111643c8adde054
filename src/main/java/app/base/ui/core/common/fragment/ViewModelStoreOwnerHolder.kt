package app.base.ui.core.common.fragment

import androidx.fragment.app.FragmentActivity
import app.core.ui.base.component.ComponentHolder

/** Hosts a page's components in its activity: the activity is the context they work in. */
class ViewModelStoreOwnerHolder(private val activity: FragmentActivity) : ComponentHolder.Host {
    override fun getContext() = activity
}
