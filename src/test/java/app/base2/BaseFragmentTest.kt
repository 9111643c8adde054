/*
 * Hosts a small BaseFragment subclass in an activity. It checks that the data loads once on first
 * display and not again after hide and show, and that showLoading puts up a dialog with the given
 * text that hideLoading dismisses.
 */
package app.base2

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    /**
     * Counts initData calls and borrows the loading layout, so the page needs no layout of its
     * own.
     */
    class PageFragment : BaseFragment() {
        var loads = 0
        override val layoutRes: Int get() = app.R.layout.base_progress_loading
        override fun initData() { loads++ }
        override fun initView() {}
    }

    @Test
    fun pageLoadsOnceWhenFirstShownAndShowsItsLoadingDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = PageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.loads)

        // Hiding and showing the page again must not reload it, so the count stays at 1.
        activity.supportFragmentManager.beginTransaction().hide(page).commitNow()
        activity.supportFragmentManager.beginTransaction().show(page).commitNow()
        assertEquals(1, page.loads)

        page.showLoading("Scanning")
        // showLoading gives back no handle to its dialog, so the test takes the latest dialog
        // Robolectric recorded.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Scanning", dialog.findViewById<TextView>(app.R.id.loading_text_tv).text.toString())
        page.hideLoading()
        assertFalse(dialog.isShowing)
    }
}
