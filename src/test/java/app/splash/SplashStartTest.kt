package app.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import app.base3.MainApplication
import ad.status.cache.AdItem
import app.cache2.PageCache
import core.module.ads.status.manager.AdStatusManager
import app.main.MainActivity
import app.navigation.bridge.Config
import app.runtime.AppEnvironment
import app.open.splash.databinding.SecondTabFragment
import app.splash.ad.SplashAdFragment
import app.splash.ad.ViewStateConsumer
import app.ad.core.loader2.base.result.AdResult
import android.graphics.drawable.ColorDrawable
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.demo.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    @Test
    fun applicationRunsItsHooksAndModules() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        assertEquals(app, AppEnvironment.contextProvider!!.call())
        assertEquals(SplashActivity::class.java, Config.getInstance().launchConfig!!.activityClass.call())
        assertTrue(PageCache.getInstance().pages.isNotEmpty())
        // the ad-status module registered its filter; with no session config in this copy it allows no ads
        val filter = AdStatusManager.getInstance().statusFilter!!
        assertEquals(false, filter.apply(AdItem("splash", "splash", "")))
    }

    @Test
    fun launcherShowsSplashProgressThenOpensMainAndCloses() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(launcher, 0)!!
        assertEquals(SplashActivity::class.java.name, info.activityInfo.name)

        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)

        val bar = splash.findViewById<ProgressBar>(R.id.progress_bar)
        assertEquals(View.VISIBLE, bar.visibility)
        // the bar's steps wait on the looper but measure the wall clock
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(bar.progress in 1..99)

        // no ad SDK in this build: the splash ad page reports "no ad" and the splash closes
        assertTrue(splash.supportFragmentManager.fragments.none { it is SplashAdFragment })
        assertTrue(splash.isFinishing)
    }

    private fun showSplashAdPage(codes: MutableList<Int>): Pair<SplashActivity, SplashAdFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val page = SplashAdFragment()
        page.btnInterfaceObserver.value.observe(splash.supportFragmentManager, "ad", page).subscribe { codes.add(it) }
        splash.supportFragmentManager.executePendingTransactions()
        return splash to page
    }

    @Test
    fun splashAdPageBuiltOnItsBaseReportsNoAdAndCloses() {
        val codes = mutableListOf<Int>()
        val (splash, page) = showSplashAdPage(codes)
        assertTrue(page.getBinding() is SecondTabFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-3), codes)
        assertTrue(splash.supportFragmentManager.fragments.none { it === page })
    }

    @Test
    fun splashAdPageHearsShownAndRewardStates() {
        val codes = mutableListOf<Int>()
        val page = showSplashAdPage(codes).second
        val binding = page.page as SecondTabFragment
        assertEquals(View.GONE, binding.tabIcon.visibility)

        ViewStateConsumer<AdResult<*>>(page).accept(AdResult(null, AdStatus.SHOW_SUCCESS, "splash"))
        assertEquals(-0x1, (binding.tabView.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, binding.tabIcon.visibility)

        ViewStateConsumer<AdResult<*>>(page).accept(AdResult(null, AdStatus.REWARD, "splash"))
        assertTrue(-1 in codes)
    }
}
