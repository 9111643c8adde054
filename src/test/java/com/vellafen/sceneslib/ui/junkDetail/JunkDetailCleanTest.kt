/*
 * Follows scanned junk from JunkDetailFragment through to deletion. It writes three real files to
 * a temporary folder, groups them into two app categories in DataHolder, and checks that the page
 * shows two closed groups keyed by file type, with a clean-button total of 10500 bytes. It then
 * opens the type-1 group, unchecks app Two's 7000-byte entry and sees the total drop to 3500.
 * Finally it presses clean, builds a JunkViewModel from what the page passed on, runs every menu
 * mission, and waits for the two checked files to vanish while the unchecked one stays.
 */
package com.vellafen.sceneslib.ui.junkDetail

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cache.PageCache
import app.cleanup.ui.holder.CleanupItemViewHolder
import app.cleanup.ui.holder.JunkParentViewHolder
import app.junk.ui.JunkViewModel
import app.lib.common.base.util.format.EncodedStringHelperC
import app.media.model.Category
import app.media.model.MediaItem
import app.storage.files.StorageCleaner
import kotlinx.coroutines.runBlocking
import lib.base.cache.DataHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkDetailCleanTest {
    /**
     * TemporaryFolder gives the test its own folder and deletes it afterwards, so the created
     * files never outlive the test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Writes exactly size zero bytes, so the file length matches sizeBytes. The file path goes
     * into mimeType, which the existence checks later read back as the file's location. The junk
     * type goes into trackNumber.
     */
    private fun junk(name: String, pkg: String, type: Int, size: Int): MediaItem {
        val file = tmp.newFile(name).apply { writeBytes(ByteArray(size)) }
        return MediaItem(title = pkg, trackNumber = type, sizeBytes = size.toLong(), mimeType = file.path)
    }

    /**
     * Each call idles the main looper and then lays the list out with EXACTLY specs at 1080x4000,
     * tall enough to bind every row. It returns the current child views, so it is called again
     * after each click to see the rebound rows.
     */
    private fun RecyclerView.rows(): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun checkedEntriesOfTheScanAreCleaned() {
        // Scan result as the home header hands it on: one category per app, its files typed by trackNumber.
        val cache1 = junk("one.cache", "com.demo.one", 1, 3000)
        val log1 = junk("one.log", "com.demo.one", 4, 500)
        val cache2 = junk("two.cache", "com.demo.two", 1, 7000)
        // Each category's size is the sum of its files: 3000 + 500 = 3500 for One, and 7000 for
        // Two.
        val categories = mutableListOf(
            Category(null, "One", "com.demo.one", null, 3500, null, listOf(cache1, log1)),
            Category(null, "Two", "com.demo.two", null, 7000, null, listOf(cache2)),
        )
        DataHolder.getInstance().put("", categories) // the page's key is hidden (empty in this copy)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = JunkDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.mBinding.recyclerView

        // Two groups (type 1 with 10000 bytes, type 4), closed; everything checked
        var rows = list.rows()
        // Files are grouped by type: type 1 holds 3000 + 7000 = 10000 bytes and type 4 holds 500.
        // With everything checked, the button shows 10500.
        assertEquals(2, rows.size)
        assertEquals(EncodedStringHelperC.format(10000), (rows[0] as JunkParentViewHolder).titleView.text.toString())
        assertEquals(EncodedStringHelperC.format(10500), page.mBinding.cleanButton.text.toString())

        // Open the cache group and uncheck app Two's entry
        rows[0].performClick()
        rows = list.rows()
        // With the type-1 group open, the rows are its header, One's entry, Two's entry and then
        // the type-4 group, so Two sits at index 2.
        assertEquals(4, rows.size)
        val two = rows[2] as CleanupItemViewHolder
        assertEquals("Two", two.titleView.text.toString())
        assertEquals(EncodedStringHelperC.format(7000), two.sizeView.text.toString())
        // The arrow view is the entry's check toggle; after rebinding it must no longer be
        // selected.
        two.arrowView.performClick()
        rows = list.rows()
        assertFalse((rows[2] as CleanupItemViewHolder).arrowView.isSelected)
        // Unchecking removes Two's bytes: 10500 - 7000 = 3500.
        assertEquals(EncodedStringHelperC.format(3500), page.mBinding.cleanButton.text.toString())

        page.mBinding.cleanButton.performClick()

        // The junk scene's page parses a hidden colour: clean from its view model, as it does once its animation runs
        PageCache.getInstance().addPage(StorageCleaner(StorageCleaner.Builder().setPriority(1)))
        val scene = JunkViewModel()
        @Suppress("UNCHECKED_CAST")
        scene.setItems(DataHolder.tracker().getService("") as List<MediaItem>)
        // 3500 confirms that only the checked files were passed on: cache1 (3000) and log1 (500).
        assertEquals(3500L, scene.totalSize)
        // runBlocking waits for each suspending mission. The file removal may still finish on
        // another thread, so the loop below polls for it.
        runBlocking { scene.buildMenu().items.forEach { it.mission() } }
        // Polls every 20 ms for at most 5 s until both checked files are gone; on timeout the
        // assertions below fail.
        val deadline = System.currentTimeMillis() + 5000
        while ((File(cache1.mimeType).exists() || File(log1.mimeType).exists()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertFalse(File(cache1.mimeType).exists())
        assertFalse(File(log1.mimeType).exists())
        // cache2 belonged to the unchecked entry, so its file must survive the clean.
        assertTrue(File(cache2.mimeType).exists())
    }
}
