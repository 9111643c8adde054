/*
 * Registers UninstallCleanScenes with the ScenesManager and holds a persisted read grant for the
 * tree it asks for. It then checks that opening scene 8 starts ScenesContainerActivity with 8 as
 * its type extra.
 */
package app.cooling.card

import android.content.Intent
import android.net.Uri
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UninstallCleanScenesTest {

    @Test
    fun uninstallResidueOpensItsPageOnceStorageAccessIsHeld() {
        val app = RuntimeEnvironment.getApplication()
        // Registering the scene first lets openScene find it when asked for type 8.
        ScenesManager.getInstance().addScenes(UninstallCleanScenes())
        // The tree the scene asks for is a hidden string (empty here); hold read access to it.
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)

        ScenesManager.getInstance().openScene(app, 8)

        // The scene is opened with the application as context, so the started activity is read
        // from the application's shadow and not from an activity's.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesContainerActivity::class.java.name, started.component!!.className)
        assertEquals(8, started.getIntExtra(ScenesContainerActivity.EXTRA_TYPE, -1))
    }
}
