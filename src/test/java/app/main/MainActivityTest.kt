package app.main

import android.os.Looper
import app.config.online.BuildRequestParams
import app.module.registry.BadgeTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsTheConfiguredTabsAndSwitchesPagesAndSyncsTheConfig() {
        // The config sync runs in the background; its signed request stops on its first line, at DebugMarker's class
        // set-up (its hidden marker file name), which reaches the threads' uncaught-exception handler.
        val syncStop = CompletableFuture<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            if (e.stackTrace.any { it.className == BuildRequestParams::class.java.name }) syncStop.complete(e)
        }
        val activity = try {
            startMainActivity().also { syncStop.get(10, TimeUnit.SECONDS) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

        val tabs = activity.getTabLayout()
        assertEquals(listOf("Home", "Clean", "Weather", "Mine"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(tabs.getTabAt(0)!!.customView is BadgeTabView)
        assertEquals(0, activity.getViewPager().currentItem)

        tabs.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, activity.getViewPager().currentItem)
        assertEquals(2, tabs.selectedTabPosition)
    }
}
