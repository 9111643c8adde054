/*
 * Checks that AppWidgetReceiver fills a newly created widget's views on update, and that tapping
 * the widget sends a broadcast to AppLaunchReceiver. The widget manager's shadow creates the
 * widget and returns the view the receiver filled.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.widget.ProgressBar
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.receiver.AppLaunchReceiver
import net.qandroidxh.mffctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppWidgetReceiverTest {
    @Test
    fun updateFillsSpeedWidgetAndTapOpensAppThroughLaunchReceiver() {
        val app = RuntimeEnvironment.getApplication()
        val shadowManager = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget binds a new widget id for the receiver and layout given. getViewFor returns
        // that widget's views as the receiver set them.
        val id = shadowManager.createWidget(AppWidgetReceiver::class.java, R.layout.f4h)
        val view = shadowManager.getViewFor(id)

        // unit and number formats are hidden strings in this copy, so the label is their join: one space
        assertEquals(" ", view.findViewById<TextView>(R.id.l1j).text.toString())
        // The progress bar's max is 100, so any progress set on it is out of 100.
        assertEquals(100, view.findViewById<ProgressBar>(R.id.kvj).max)

        // The click fires the view's pending intent, which Robolectric records in
        // broadcastIntents. The last recorded broadcast is this tap's. It names AppLaunchReceiver
        // as its component and carries resumeAction.
        view.findViewById<android.view.View>(R.id.q94).performClick()
        val sent = shadowOf(app).broadcastIntents.last()
        assertEquals(AppLaunchReceiver.resumeAction, sent.action)
        assertTrue(sent.component!!.className == AppLaunchReceiver::class.java.name)
    }
}
