/*
 * A context wrapper that also exposes the ARouter singleton, fetched on each access.
 */
package app.base.lib.core.nav.service.context

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

class ContextRouter(context: Context) : ContextWrapper(context) {
    val router: ARouter get() = ARouter.getInstance()
}
