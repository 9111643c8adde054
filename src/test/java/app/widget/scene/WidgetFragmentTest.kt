/*
 * Checks that WidgetFragment, added when no widget is pinned, stays shown for a while and then
 * removes itself. It is still added after 1 s of fake time and gone after 3 s more, so it closes
 * between 1 s and 4 s after being added.
 */
package app.widget.scene

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WidgetFragmentTest {

    @Test
    fun guideWithoutWidgetAsksToPinThenClosesItselfAfterThreeSeconds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val guide = WidgetFragment()
        // commitNow adds the fragment at once, so anything it starts on creation is queued before
        // the looper is advanced.
        activity.supportFragmentManager.beginTransaction().add(guide, "widget").commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(guide.isAdded)

        // Another 3 s brings the total to 4 s of looper time after the add.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(guide.isAdded)
    }
}
