/*
 * Drives the GalleryModel screen in three steps. It waits for the album list to load, feeds two
 * media items into the repository's LiveData, and taps the second grid cell. That cell's item must
 * then be the only selected item.
 */
package app.gallery

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.media.model2.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {

    @Test
    fun screenLoadsTheAlbumBucketsAndTappingAGridCellSelectsIt() {
        val screen = Robolectric.buildActivity(GalleryModel::class.java).setup().get()
        // Loading finishes asynchronously, so the loop sleeps 20 ms and drains the main looper up
        // to 50 times, about one second in all, until albumDialog is set.
        repeat(50) { if (screen.albumDialog == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(2, screen.albumDialog!!.items.size)

        val items = listOf(MediaItem(1L, "Camera", screen.cacheDir.path + "/a.jpg"), MediaItem(2L, "Camera", screen.cacheDir.path + "/b.jpg"))
        screen.repository.mediaItems.value = items
        val root = screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        // The manual measure and layout make the RecyclerView create and bind its cells, which
        // childCount then counts.
        root.layout(0, 0, 720, 1280)
        val grid = root.getChildAt(1) as RecyclerView

        assertEquals(2, grid.childCount)
        grid.getChildAt(1).performClick()
        assertEquals(listOf(items[1]), screen.selectedItems)
    }
}
