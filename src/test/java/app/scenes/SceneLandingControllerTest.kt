/*
 * Checks how opening a scene and switching the manager's mode change which scene ids ManagerScenes
 * reports as selectable. Three scene groups are registered on the shared ScenesManager singleton
 * and scene 26 is opened. The test then checks the intent that was started and the selectable set,
 * first after the open and again after a mode switch.
 */
package app.scenes

import app.cooling.card.ManagerScenes
import app.cooling.card.OneKeySpeedScene
import app.cooling.card.SingleSpeedScenes
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneLandingControllerTest {

    @Test
    fun openedSceneStartsItsPageAndLeavesTheRecommendationsForFiveMinutes() {
        val app = RuntimeEnvironment.getApplication()
        val scenes = ScenesManager.getInstance()
        val manager = ManagerScenes()
        // All three groups are added to the same singleton that openScene uses. The selectable-id
        // checks read only manager.
        listOf(SingleSpeedScenes(), OneKeySpeedScene(), manager).forEach { scenes.addScenes(it) }
        assertTrue(26 in manager.getSelectableIds())
        assertFalse(27 in manager.getSelectableIds())

        // openScene shows nothing by itself here. The assertions read the intent it started
        // through the application's shadow: it must target ScenesContainerActivity and carry 26
        // under EXTRA_TYPE. The -1 default would only appear if that extra were missing.
        scenes.openScene(app, 26)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesContainerActivity::class.java.name, started.component!!.className)
        assertEquals(26, started.getIntExtra(ScenesContainerActivity.EXTRA_TYPE, -1))
        // Right after the open, 26 drops out of the selectable set. No clock is advanced, so only
        // the start of the five-minute hold named in the test is checked.
        assertFalse(26 in manager.getSelectableIds())

        // In SIMPLE mode 27 becomes selectable, although it was not selectable in NORMAL mode. The
        // mode is set back to NORMAL afterwards because the manager is a shared singleton.
        scenes.mode = ScenesManager.Mode.SIMPLE
        assertTrue(27 in manager.getSelectableIds())
        scenes.mode = ScenesManager.Mode.NORMAL
    }
}
