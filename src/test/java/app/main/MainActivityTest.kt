/*
 * Starts MainActivity through startMainActivity and checks the four tab titles and the
 * BadgeTabView on the first tab. Selecting the third tab must then move the ViewPager to page 2.
 */
package app.main

import android.os.Looper
import app.module.registry.BadgeTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsTheConfiguredTabsAndSwitchesPages() {
        val activity = startMainActivity()

        val tabs = activity.getTabLayout()
        assertEquals(listOf("Home", "Clean", "Weather", "Mine"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(tabs.getTabAt(0)!!.customView is BadgeTabView)
        assertEquals(0, activity.getViewPager().currentItem)

        tabs.getTabAt(2)!!.select()
        // Draining the main looper runs any work the tab selection posted before the pager and tab
        // positions are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, activity.getViewPager().currentItem)
        assertEquals(2, tabs.selectedTabPosition)
    }
}
