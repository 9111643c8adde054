package app.album.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.media.model2.Resource
import app.ui.databinding.BucketItemHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumCleanupDialogTest {

    // The gallery screen that fills this sheet opens the Room database, whose name is a hidden string,
    // so the albums are handed to the sheet as that screen's list observer hands them.
    @Test
    fun albumsShowAsCellsAndCloseDismissesTheSheet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AlbumCleanupDialog()
        dialog.items = listOf(Resource("camera", "Camera"), Resource("shots", "Screenshots"))
        dialog.adapter.items = dialog.items
        dialog.showNow(activity.supportFragmentManager, null)
        val grid = dialog.binding.recyclerView
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 720, 1280)

        assertEquals(2, grid.childCount)
        val cell = grid.getChildAt(1) as BucketItemHolder
        assertEquals("Screenshots", cell.titleView.text.toString())
        assertEquals(View.VISIBLE, cell.emptyView.visibility)

        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
