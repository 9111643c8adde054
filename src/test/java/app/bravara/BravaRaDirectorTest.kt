/*
 * Checks two app-level hooks. The application delegate's launcher turns a view intent into a start
 * of MainActivity that carries the same data. The memory widget helper reports the widget as added
 * only after one is bound.
 */
package app.bravara

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import app.base3.MainApplication
import app.main.MainActivity
import app.widget.memory.MemoryWidgetHelper
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BravaRaDirectorTest {
    /**
     * The cast to MainApplication gives access to its delegate; the Robolectric application is
     * expected to be that class.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun launcherOpensMainScreenWithTheData() {
        val data = Uri.parse("content://app/page/7")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.delegate.getLauncher().launch(activity, Intent(Intent.ACTION_VIEW, data))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(data, started.data)
    }

    @Test
    fun widgetCountsAsAddedOncePlaced() {
        assertFalse(MemoryWidgetHelper.isWidgetAdded(app))
        val manager = AppWidgetManager.getInstance(app)
        // Robolectric refuses widget binding by default, so permission is granted before id 1 is
        // bound to the memory widget provider.
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        manager.bindAppWidgetIdIfAllowed(1, ComponentName(app, MemoryWidgetProvider::class.java))
        assertTrue(MemoryWidgetHelper.isWidgetAdded(app))
    }
}
