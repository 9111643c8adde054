package app.cylelor

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.clean.fragment.callbacks.NavigateLambda
import app.model.contact.Tag
import com.alibaba.android.arouter.exception.HandlerException
import com.vellafen.module.tx.TxCleanFragment
import app.cleanup.sort.CleanupTabView
import app.media.clean.ui.DocumentCleanFragment
import app.cleanup.junk.selection.SelectionManager
import app.media.model.Category
import app.media.model.MediaItem
import com.vellafen.module.widget.dialog.NormalDialogFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentCleanTest {

    // Hidden strings (empty here) stand in two places: the extra's key and the handed-over category's key
    // are both "", and the list pages (SortFragment) put their ids and header flag under one empty key, so a
    // page stops at its first read. The activity is therefore kept off the window (the ViewPager makes no
    // pages) and the selection is made as a page's "select all" makes it.
    @Test
    fun documentsSelectedOnTheDocumentScreenAreDeletedAfterConfirming() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val docs = listOf(300L, 200L).mapIndexed { i, size ->
            MediaItem(album = File(dir, "doc$i.pdf").apply { writeText("x") }.path, sizeBytes = size)
        }
        // The chat-clean page's category tap hands the category on, then asks ARouter for the hidden (empty) route.
        val tap = NavigateLambda(TxCleanFragment())
        assertThrows(HandlerException::class.java) { tap(Tag(type = 4, meta = Category(4, items = docs.toMutableList(), updatedAt = 500L))) }

        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("", 4)
        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, intent).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.currentFragment as DocumentCleanFragment
        assertEquals(3, host.mBinding.tabLayout.tabCount)

        // Sorting by size from the first tab's popup
        val tabView = host.mBinding.tabLayout.getTabAt(0)!!.customView as CleanupTabView
        val options = tabView.popup!!.recyclerView!!
        layOut(options)
        options.getChildAt(0).performClick()
        assertEquals(1, activity.viewModel.intState.value)

        SelectionManager.getInstance().updateSelection(docs, false)
        host.mBinding.deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NormalDialogFragment>().first().dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        docs.forEach { assertFalse(File(it.path).exists()) }
        assertEquals(emptyList<MediaItem>(), activity.viewModel.currentSession!!.items)
        assertEquals(0L, activity.viewModel.currentSession!!.updatedAt)
        assertEquals(emptyList<MediaItem>(), SelectionManager.getInstance().selectedItems)
    }

    @Test
    fun theScreenRebuiltAfterARotationHoldsOneDocumentPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("", 4)
        val saved = Bundle()
        Robolectric.buildActivity(CyleLorActivity::class.java, intent).create().start().resume().pause().stop().saveInstanceState(saved)
        // rebuilt from its saved state, kept off the window as above
        val rebuilt = Robolectric.buildActivity(CyleLorActivity::class.java, intent).create(saved).start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, rebuilt.supportFragmentManager.fragments.count { it is DocumentCleanFragment })
    }

    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 720, 1280)
    }
}
