/*
 * Static access to the shared ARouter instance for Java callers.
 */
package app.router.core.base.launcher

import com.alibaba.android.arouter.launcher.ARouter

object RouterApi {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
