/*
 * Checks that clicking the tool with id 511 toggles the torch through TorchController: with the
 * torch lit, a click turns it off and shows no dialog, and a second click, which tries to turn it
 * on, leaves it off and shows a dialog.
 */
package scenes.model.tools

import android.hardware.camera2.CameraManager
import androidx.appcompat.app.AppCompatActivity
import app.cleanup.flashlight.TorchController
import app.tools.item.model.ToolItem
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsViewModelFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FlashlightToolTest {

    @Test
    fun flashlightTurnsTheLitTorchOffThenShowsTheFailureDialogWhenTurningOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = ToolsViewModelFactory().create(ToolsViewModel::class.java)
        // The camera id is a hidden string: the stand-in gives "" for it.
        val cameraManager = activity.getSystemService(CameraManager::class.java)
        // Robolectric's camera shadow only knows cameras added to it; registering the id used
        // below lets setTorchMode on it succeed.
        shadowOf(cameraManager).addCamera("", ShadowCameraCharacteristics.newCameraCharacteristics())
        cameraManager.setTorchMode("", true)
        // The manager and the on flag are set in TorchController's shared state, so the first
        // click sees a lit torch.
        TorchController.cameraManager = cameraManager
        TorchController.isTorchOn = true

        model.onToolClicked(activity, ToolItem(511))
        // The first click read isTorchOn as true, so it turned the shadow camera's torch off and
        // cleared the flag.
        assertFalse(shadowOf(cameraManager).getTorchMode(""))
        assertFalse(TorchController.isTorchOn)
        // The off path shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())

        // Turning on asks for the camera service under a hidden name, which fails here.
        model.onToolClicked(activity, ToolItem(511))
        // The on path failed, so the flag stays false and the latest dialog is the one showing.
        assertFalse(TorchController.isTorchOn)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
