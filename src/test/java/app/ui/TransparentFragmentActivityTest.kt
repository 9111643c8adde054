/*
 * Checks AppModel, an activity that shows a fragment handed over through ComponentHolder and
 * applies window settings from the same holder. The test puts the page, its gravity, its
 * lock-screen setting and its cancel setting in the holder, then starts the activity with a
 * request id. It checks the page, the window flags and back handling. It also checks that a
 * repeated id, or a missing fragment, makes the activity finish straight away.
 */
package app.ui

import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import core.common.kit.app.base.util.ComponentHolder
import core.feature.host.page.config.PageKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransparentFragmentActivityTest {

    /**
     * A page made only of a TextView, so the test can find it and read its text.
     */
    class DialogPage : Fragment() {
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?) =
            TextView(inflater.context).apply { text = "Dialog page" }
    }

    // The request-id extra's key is a hidden string (empty in this copy).
    private fun start(id: String) = Robolectric.buildActivity(app.model2.AppModel::class.java,
        Intent(RuntimeEnvironment.getApplication(), app.model2.AppModel::class.java).putExtra("", id)).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun showsThePageHandedOverWithItsSettingsOnceAndClosesOnBackWhenCancelable() {
        // The holder is read when the activity is created, so every entry must be put before start
        // is called.
        ComponentHolder.getInstance().apply {
            put(PageKeys.KEY_FRAGMENT, DialogPage())
            put(PageKeys.KEY_GRAVITY, Gravity.BOTTOM)
            put(PageKeys.KEY_SHOW_WHEN_LOCKED, true)
            put(PageKeys.KEY_CANCELABLE, true)
        }
        val activity = start("page-1")
        // The page is placed in android.R.id.content, the activity's own content frame.
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as DialogPage
        assertEquals("Dialog page", (page.view as TextView).text.toString())
        val attrs = activity.window.attributes
        assertEquals(Gravity.BOTTOM, attrs.gravity)
        // FLAG_DIM_BEHIND is set even though no dim key was put in the holder.
        assertTrue(attrs.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
        assertTrue(attrs.flags and WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED != 0)

        // onKeyDown is called directly with a null event. With KEY_CANCELABLE true, back finishes
        // the activity.
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null)
        assertTrue(activity.isFinishing)

        // the same request id again is not shown twice
        assertTrue(start("page-1").isFinishing)
        // With the fragment entry set to null, a new id still finishes at once because there is no
        // page to show.
        ComponentHolder.getInstance().put(PageKeys.KEY_FRAGMENT, null)
        assertTrue(start("page-2").isFinishing)
    }
}
