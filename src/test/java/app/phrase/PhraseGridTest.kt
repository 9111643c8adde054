/*
 * Builds an idiom puzzle with PhraseRepository from an in-memory PageDao and checks the manifest,
 * then shows its tags and labels in two RecyclerViews through PhraseItemAdapter and
 * PhraseAnswerAdapter. The DAO always gives the same four-character idiom first, fills a pattern's
 * wildcards with one fixed character and offers three stock characters, so the layout comes out
 * the same every run. The test checks that one enabled cell holds the answer, counts the filled
 * cells, finds the right idiom among four choices and checks that clicking a choice reports its
 * name.
 */
package app.phrase

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.page.dao.PageDao
import app.phrase.data.PhraseRepository
import data.model.Record
import kotlinx.coroutines.runBlocking
import net.qandroidxh.mffctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import phrase.adapter.PhraseAnswerAdapter
import phrase.adapter.PhraseItemAdapter

@RunWith(RobolectricTestRunner::class)
class PhraseGridTest {
    /**
     * Only the text varies; the id of 1 and the remaining fields are fixed.
     */
    private fun record(text: String) = Record(1, text, "", "", "", "", null)

    // an idiom store: a random idiom, a crossing idiom for a LIKE pattern, wrong characters
    private val dao = object : PageDao {
        override fun firstRecord() = record("一心一意")
        // Turns a LIKE pattern into a matching idiom by filling each _ wildcard with 口, so any
        // crossing query finds an idiom.
        override fun queryRecord(q: String, all: String) = record(q.replace('_', '口'))
        // At most three wrong characters, fewer when l is smaller.
        override fun queryList(q: String, l: Int) = listOf("天", "地", "人").take(l)
        override fun searchRecord(q: String, all: String) = record(q)
        override fun searchList(q: String, l: Int) = emptyList<String>()
        override fun selectList(q: String, l: Int) = emptyList<String>()
        override fun fetchList(q: String, l: Int) = emptyList<String>()
        override fun selectRecord(q: String, all: String) = record(q)
        override fun fetchRecord(q: String, all: String) = record(q)
    }

    @Test
    fun gridCrossesTwoIdiomsAndOffersTheAnswer() {
        val manifest = runBlocking { PhraseRepository(dao).loadManifest() }
        // The cell in row 4 and column manifest.rows, counting rows of manifest.columns cells; it
        // must be the only enabled cell and carry the title as its label.
        val answer = manifest.tags[manifest.columns * 4 + manifest.rows]
        assertTrue(answer.enabled)
        assertEquals(manifest.title, answer.label)
        assertEquals(1, manifest.tags.count { it.enabled })
        // Two crossing four-character idioms share one cell, so 4 + 4 - 1 = 7 cells carry a label.
        assertEquals(7, manifest.tags.count { it.label != null })
        // Four choices, and one of them must be the title.
        assertEquals(4, manifest.labels.size)
        assertTrue(manifest.labels.any { it.name == manifest.title })

        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val grid = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 4)
            adapter = PhraseItemAdapter(manifest.tags)
        }
        val answers = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 4)
            adapter = PhraseAnswerAdapter(manifest.labels)
        }
        activity.setContentView(FrameLayout(activity).apply { addView(grid, 800, 800); addView(answers, 800, 200) })
        // Measured and laid out by hand so both lists bind their children without a frame pass.
        grid.measure(800, 800); grid.layout(0, 0, 800, 800)
        answers.measure(800, 200); answers.layout(0, 0, 800, 200)
        // Keeps only the text of visible cells; the answer cell is not among them, which leaves 7
        // - 1 = 6.
        val shown = (0 until grid.childCount).mapNotNull {
            grid.getChildAt(it).findViewById<TextView>(R.id.item_phrase_tv).takeIf { v -> v.visibility == android.view.View.VISIBLE }?.text?.toString()
        }
        assertEquals(6, shown.size)
        // No visible cell may show empty text.
        assertTrue(shown.none { it == "" })
        var clicked: String? = null
        (answers.adapter as PhraseAnswerAdapter).clickListener = object : PhraseAnswerAdapter.ItemClickListener {
            override fun onItemClick(view: android.view.View, position: Int, itemData: app.snapshot.model.Label?) {
                clicked = itemData?.name
            }
        }
        // Clicking the first choice must hand its label's name to the listener.
        answers.getChildAt(0).performClick()
        assertEquals(manifest.labels[0].name, clicked)
    }
}
