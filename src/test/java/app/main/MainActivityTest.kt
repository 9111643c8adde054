package app.main

import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.module.registry.BadgeTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsTheConfiguredTabsAndSwitchesPages() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        // Every hidden broadcast action is "" in this copy, so this receiver would also take the tab broadcasts
        // and send them to ARouter with an empty path (see the report); the tabs are tested without it.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.actionReceiver)
        controller.start().postCreate(null).resume().visible()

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
