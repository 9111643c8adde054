/*
 * Builds a three-column recycle-bin grid from a MultiTypeAdapter that uses RecycledItemAdapter
 * with a SelectionToggleListener. Tapping a cell's select area must add its item to the shared
 * RecycleBin.instance and show the selected checkbox drawable. A second tap, made after the cell's
 * tap interval, must remove the item again.
 */
package app.gallery.ui

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.viewholder.RecycledItemAdapter
import app.db.entity.MediaItem
import app.ui.databinding.RecycledItemHolder
import com.drakeet.multitype.MultiTypeAdapter
import gallery.recycle.RecycleBin
import net.qandroidxh.mffctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecycleBinSelectionTest {

    // The recycle bin screen itself can't open here (its Room database name is a hidden string),
    // so its grid is built as RecycledFragment builds it.
    @Test
    fun tappingACellsCheckboxSelectsItAndTappingAgainDeselects() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val item = MediaItem(7L, activity.cacheDir.path + "/beach.jpg", 1L, "Camera", null)
        val adapter = MultiTypeAdapter()
        adapter.register(MediaItem::class, RecycledItemAdapter().apply { clickListener = SelectionToggleListener() })
        adapter.items = listOf(item)
        val grid = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 3); this.adapter = adapter }
        activity.setContentView(grid)
        layOut(grid)
        // The cast holds because the cells RecycledItemAdapter creates are RecycledItemHolder
        // views.
        val cell = grid.getChildAt(0) as RecycledItemHolder

        cell.selectArea.performClick()
        // The adapter is notified and the grid laid out again so the cell rebinds and takes the
        // new checkbox background before it is read.
        adapter.notifyDataSetChanged()
        layOut(grid)
        assertEquals(listOf(item), RecycleBin.instance.items.value)
        assertEquals(R.drawable.cleanupx_checkbox_selected, shadowOf(cell.checkbox.background).createdFromResId)

        Thread.sleep(600) // the cell lets one tap through per 500 ms
        cell.selectArea.performClick()
        assertEquals(emptyList<MediaItem>(), RecycleBin.instance.items.value)
    }

    /**
     * Gives the view exact specs of 720 by 1280 and lays it out at that size. The RecyclerView
     * then creates and binds its visible cells without a real window pass.
     */
    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 720, 1280)
    }
}
