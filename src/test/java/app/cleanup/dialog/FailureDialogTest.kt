/*
 * Shows the failure dialog through the activity extension and checks that tapping its button
 * closes it.
 */
package app.cleanup.dialog

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.cleanup.dialog.FailureDialog.showFailureDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FailureDialogTest {

    @Test
    fun toolFailureDialogClosesOnOk() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.showFailureDialog()
        // The dialog is taken as the latest one Robolectric recorded, right after the call that
        // showed it.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(app.cleanup.R.id.button).performClick()
        assertFalse(dialog.isShowing)
    }
}
