/*
 * Loads PhraseFragment and waits for its first puzzle result. It checks that the header and footer
 * idioms both come from R.array.game_phrase_idioms and that the title is the header idiom's
 * character at index columns. It then lays out the grid and the answer list and expects six
 * visible cells. Finally it clicks the answer whose name equals the title and expects the "right"
 * toast, one hit and a result that is still set.
 */
package com.mc.cpyr.module_phrase

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.main.startMainActivity
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import net.qandroidxh.mffctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    /**
     * Polls up to 100 times, idling the main looper and sleeping 20 ms between tries, which gives
     * background work about 2 s to post back. On timeout it returns quietly and leaves the
     * following assertions to fail.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theGridCrossesTwoShippedIdiomsAndTheRightChoiceCounts() {
        val activity = startMainActivity()
        val fragment = PhraseFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = fragment.phraseViewModel
        settle { model.resultLiveData.value != null }
        val manifest = model.resultLiveData.value!!
        val idioms = activity.resources.getStringArray(R.array.game_phrase_idioms).toList()
        assertEquals(true, manifest.header.count in idioms && manifest.footer.count in idioms)
        // For example, with a four-character header idiom and columns = 2, the title must equal
        // the idiom's third character.
        assertEquals(manifest.header.count[manifest.columns].toString(), manifest.title)

        val grid = fragment.binding.itemRecyclerView
        val answers = fragment.binding.answerRecyclerView
        // RecyclerView only creates child views during layout, so both lists are measured and laid
        // out at 1080x1920 before getChildAt is used.
        listOf(grid, answers).forEach { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }
        // Only cells whose text view is VISIBLE are counted; any other cell maps to null and is
        // dropped by mapNotNull.
        val shown = (0 until grid.childCount).mapNotNull {
            grid.getChildAt(it).findViewById<TextView>(R.id.item_phrase_tv).takeIf { v -> v.visibility == View.VISIBLE }?.text?.toString()
        }
        assertEquals(6, shown.size)

        // This assumes the answer rows are in labels order. If no label matches the title,
        // indexOfFirst gives -1, getChildAt returns null and the click throws.
        val right = manifest.labels.indexOfFirst { it.name == manifest.title }
        answers.getChildAt(right).performClick()
        // Waits for both the toast and isInitialized turning false, so the hit count is read only
        // after the answer has been handled.
        settle { ShadowToast.getTextOfLatestToast() != null && model.isInitialized.not() }
        assertEquals(activity.getString(R.string.game_phrase_right), ShadowToast.getTextOfLatestToast())
        assertEquals(1, model.itemsLiveData.value!!.stats.hits)
        assertNotNull(model.resultLiveData.value)
    }
}
