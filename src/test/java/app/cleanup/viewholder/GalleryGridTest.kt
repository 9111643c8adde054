/*
 * Builds a three-column grid whose MultiTypeAdapter draws MediaItem cells through
 * GalleryAdapterDelegate and lays it out at 720 by 1280. It checks that tapping the second cell
 * passes that item to the delegate's click listener.
 */
package app.cleanup.viewholder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseRecyclerAdapter
import app.media.model2.MediaItem
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryGridTest {

    // The gallery screen opens the Room database (its name is a hidden string), so its grid is built here.
    @Test
    fun tappingACellHandsItsItemToTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val items = listOf(MediaItem(1L, "Camera", activity.cacheDir.path + "/a.jpg"), MediaItem(2L, "Camera", activity.cacheDir.path + "/b.jpg"))
        val tapped = mutableListOf<MediaItem?>()
        val adapter = MultiTypeAdapter()
        adapter.register(MediaItem::class.java, GalleryAdapterDelegate().apply {
            // Only the third argument, the item, is recorded; the other two are ignored.
            onItemClickListener = BaseRecyclerAdapter.OnItemClickListener { _, _, item -> tapped.add(item) }
        })
        adapter.items = items
        val grid = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 3); this.adapter = adapter }
        activity.setContentView(grid)
        // An exact measure and layout make the RecyclerView create its cells without waiting for a
        // frame, so both items become children.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 720, 1280)

        assertEquals(2, grid.childCount)
        // Child 1 is the second cell, so the listener must receive items[1].
        grid.getChildAt(1).performClick()
        assertEquals(listOf(items[1]), tapped)
    }
}
