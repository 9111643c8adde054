/*
 * Hosts a routed Fragment inside a full-screen, edge-to-edge activity. setupWindow makes the
 * status bar transparent and lets content draw under it and, on Android P and later, into the
 * short-edge display cutout. loadContainerFragment reads a route path from the launching intent's
 * extras and asks ARouter to build that route with the remaining extras. It shows the result in
 * the view given by getContainerId, and when no Fragment comes back it pops the back stack or
 * finishes the activity.
 */
package app.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.guard.text.codec.core.TextDecoder
import app.crash.FragmentNavigator
import app.crash.LogUtils
import com.ui.common.core.kit.R
import com.ui.common.core.kit.activity.BaseContainerActivity
import oO0oo0o0.oooO00o0.oOo00O0

@Route(path = "/open/activity/container")
open class ContainerActivity : BaseContainerActivity() {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 247)
        }
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        // 设置状态栏透明
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the layout extend behind the status bar, which
        // is what makes the transparent color visible.
        window.decorView.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 配置刘海区域模式
            window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Reassigning the edited attributes makes the window apply the new cutout mode.
                window.attributes = this
            }
        }

        val toolbar = findViewById<Toolbar>(R.id.action_bar)
    }

    // 按 bundle 中的路由加载 Fragment 并展示，加载不到时回退上一页或结束本页
    override fun loadContainerFragment() {
        val bundle = intent.extras
        var fragment: Fragment? = null

        if (bundle == null) {
            LogUtils.logInfo(
                TextDecoder.decode(byteArrayOf(), 151),
                TextDecoder.decode(byteArrayOf(), 50)
            )
        } else {
            val path = bundle.getString(oOo00O0.ooOO0O0O(byteArrayOf(), 193))

            if (path == null) {
                LogUtils.logInfo(
                    oOo00O0.ooOO0O0O(byteArrayOf(), 167),
                    TextDecoder.decode(byteArrayOf(), 11)
                )
            } else {
                LogUtils.logDebug(
                    TextDecoder.decode(byteArrayOf(), 145),
                    TextDecoder.decode(byteArrayOf(), 29) + path
                )

                // An entry is removed from the bundle before the bundle is forwarded as the
                // Fragment's arguments.
                bundle.remove(oOo00O0.ooOO0O0O(byteArrayOf(), 144))
                // The safe cast yields null when the route gives nothing or a non-Fragment target,
                // which sends control to the fallback below.
                fragment = ARouter.getInstance().build(path).with(bundle).navigation() as? Fragment
            }
        }

        LogUtils.logDebug(
            TextDecoder.decode(byteArrayOf(), 49),
            oOo00O0.ooOO0O0O(byteArrayOf(), 209) + fragment
        )


        if (fragment != null) {
            val source = ""
            FragmentNavigator.showFragment(supportFragmentManager, fragment, getContainerId(), source)
        } else {
            // With no Fragment to show, an earlier back-stack entry is restored if one exists;
            // otherwise the activity closes rather than staying blank.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * Subclasses can override this to host the Fragment in another view; by default it is the
     * window's content root.
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }
}
