package app.module.registry

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ui.kits.bottom.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BadgeTabViewTest {

    @Test
    fun aBadgeNumberSetBeforeAttachShowsOnceTheTabIsAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tab = BadgeTabView(activity)
        tab.setBadge(3)
        activity.setContentView(tab)
        shadowOf(Looper.getMainLooper()).idle()

        val number = tab.findViewById<TextView>(R.id.item_tab_badge_tv)
        assertEquals(View.VISIBLE, number.visibility)
        assertEquals("3", number.text.toString())
    }
}
