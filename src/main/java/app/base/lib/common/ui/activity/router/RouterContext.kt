package app.base.lib.common.ui.activity.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** The router together with the context that its pages are opened from. */
class RouterContext(val baseContext: Context) {
    val navigator: ARouter get() = ARouter.getInstance()
}
