package app.news.empty

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.battery.BatteryState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmptyScreenBatteryTest {

    @Test
    fun chargingScreenShowsTheBatteryLevelOnlyOnceItIsKnown() {
        // EmptyScreenFragment decodes its animation name in place when its view is laid out (empty bytes in this
        // copy), so the page's binding is made here as createBinding makes it and the battery observer fed.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = EmptyScreenFragment()
        val binding = fragment.createBinding(activity.layoutInflater, null)
        fragment.binding = binding
        val observer = ProgressObserver<Any?>(fragment)

        observer.onChanged(BatteryState().apply { level = 0 })
        assertEquals(View.GONE, binding.percentText.visibility)

        observer.onChanged(BatteryState().apply { level = 64 })
        assertEquals("64%", binding.percentText.text.toString())
        assertEquals(View.VISIBLE, binding.percentText.visibility)
        assertEquals(View.VISIBLE, binding.lottieView.visibility)
    }
}
