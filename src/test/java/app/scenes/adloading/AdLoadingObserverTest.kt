package app.scenes.adloading

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.config.Batch
import app.media.config.SceneItem
import app.media.model.ResultCallback2
import app.scenes.landing.SceneLandingController
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdLoadingObserverTest {

    class WaitScene : SceneLandingController() {
        var done: ResultCallback2<Boolean>? = null
        var landed = false
        override fun buildLandingState() = SceneItem(91, "wait", "Wait", "", "", "", "", "")
        override fun getDetailInfo(): Batch? = null
        override fun showConfirmDialog(activity: FragmentActivity, viewGroup: ViewGroup, action: ResultCallback2<Boolean>) {
            done = action
        }
        override fun showSceneDialog(activity: FragmentActivity, viewGroup: ViewGroup, landingStyle: ScenesLandingStyle) {}
        override fun showLanding(activity: FragmentActivity, viewGroup: ViewGroup, landingStyle: ScenesLandingStyle) {
            landed = true
        }
    }

    @Test
    fun sceneAdDialogComesBetweenTheScenePageAndTheLandingPage() {
        val app = RuntimeEnvironment.getApplication()
        val scene = WaitScene()
        ScenesManager.getInstance().addScenes(scene)
        ScenesManager.getInstance().openScene(app, 91)
        val container = Robolectric.buildActivity(ScenesContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val model = ScenesContainerActivity.getViewModel(container)
        assertEquals(false, model.adLoadedLiveData.value) // initAd ran with the scene's page
        // the scene's ad dialog is pending (its loader isn't in this copy) when the scene's page is done
        model.adLoadedLiveData.oO0oo0o0(true)
        scene.done!!.accept(true)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(500))
        assertTrue(container.adLoaded) // the page's result is kept for the dialog
        assertFalse(model.adLoadedLiveData.hasObservers())
        assertFalse(scene.landed)

        // a second on, the scene's ad dialog opens; with no ad ready it closes, and the landing page follows
        looper.idleFor(Duration.ofMillis(700))
        assertEquals(false, model.adLoadedLiveData.value)
        assertNull(container.supportFragmentManager.fragments.firstOrNull { it.isAdded && it is androidx.fragment.app.DialogFragment })
        assertTrue(scene.landed)
    }
}
