package app.ui.links

import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogResultTest {

    @Test
    fun theWelcomeConfirmDialogReportsTheButtonThatClosedIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WelcomeConfirmDialog()
        val results = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "confirm").subscribe { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Int>(), results)

        dialog.binding.btnCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DialogInterface.BUTTON_NEGATIVE), results)
    }

    @Test
    fun thePermissionDialogOpensWithItsListAndReportsDisagree() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PermissionDialogFragment.newInstance()
        val results = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "permissions").subscribe { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, dialog.binding.rvPermissions.adapter!!.itemCount)

        dialog.binding.btnDisagree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DialogInterface.BUTTON_NEGATIVE), results)
    }
}
