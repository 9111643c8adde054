/*
 * Tests the guide overlay that GuideController shows over the search page's content view.
 * showGuide opens SearchPageActivity, records the content's child count, and runs ViewReadyLambda
 * with the controller taken from the page's ViewModelProvider. It then drains the looper, so the
 * guide layer is the last child added. A tap on the highlighted area passes through as a click and
 * closes the guide; left alone, the guide closes after five seconds. Either way the content
 * returns to its original child count.
 */
package app.guide.dazibao

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.search.SearchPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchGuideTest {

    // The guide points at the search page's content (its entry view lives on pages outside this copy).
    private fun showGuide(): Triple<Int, GuideController, ViewGroup> {
        val page = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        val before = content.childCount
        val controller = ViewModelProvider(page)[GuideController::class.java]
        ViewReadyLambda(controller, content, page).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(before, controller, content)
    }

    @Test
    fun tapOnTheHighlightedEntryClicksItAndClosesTheGuide() {
        val (before, controller, content) = showGuide()
        val entry = content
        var clicks = 0
        entry.setOnClickListener { clicks++ }
        assertTrue(controller.guide!!.isShowing)
        // The guide layer is the child added last, drawn on top of the content.
        val layer = content.getChildAt(content.childCount - 1)

        val now = SystemClock.uptimeMillis()
        val x = entry.width / 2f
        val y = entry.height / 2f
        // Both events share one timestamp and the same point at the centre of the entry, so the
        // layer sees a tap inside the highlighted bounds.
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))

        assertEquals(1, clicks)
        assertFalse(controller.guide!!.isShowing)
        assertEquals(before, content.childCount)
    }

    @Test
    fun guideClosesItselfAfterFiveSeconds() {
        val (before, controller, content) = showGuide()
        assertEquals(before + 1, content.childCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertFalse(controller.guide!!.isShowing)
        assertEquals(before, content.childCount)
    }
}
