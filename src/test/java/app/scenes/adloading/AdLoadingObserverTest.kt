package app.scenes.adloading

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.config.Batch
import app.media.config.SceneItem
import app.media.model.ResultCallback2
import app.scenes.landing.SceneLandingController
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class AdLoadingObserverTest {

    class WaitScene : SceneLandingController() {
        override fun buildLandingState() = SceneItem(91, "wait", "Wait", "", "", "", "", "")
        override fun getDetailInfo(): Batch? = null
        override fun showConfirmDialog(activity: FragmentActivity, viewGroup: ViewGroup, action: ResultCallback2<Boolean>) {}
    }

    @Test
    fun adWaitShowsTheSceneAdDialogAfterASecondThenResumesWithTheKeptLoadResult() {
        val app = RuntimeEnvironment.getApplication()
        ScenesManager.getInstance().addScenes(WaitScene())
        ScenesManager.getInstance().openScene(app, 91)
        val container = Robolectric.buildActivity(ScenesContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val model = ScenesContainerActivity.getViewModel(container)
        // the ad's load result came while its dialog was pending: the container keeps it
        container.adLoaded = true
        container.result = "loaded"
        val resumed = mutableListOf<Any?>()
        val observer = AdLoadingObserver<Boolean>(container, Continuation(EmptyCoroutineContext) { resumed.add(it.getOrNull()) })
        container.sceneListLiveData = observer
        model.adLoadedLiveData.observe(container, observer)

        model.adLoadedLiveData.oO0oo0o0(true)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(emptyList<Any?>(), resumed)
        assertFalse(model.adLoadedLiveData.hasObservers())

        // a second on, the scene's ad dialog opens; with no ad ready it closes, and the step resumes
        looper.idleFor(Duration.ofMillis(700))
        assertEquals(listOf<Any?>("loaded"), resumed)
        assertEquals(false, model.adLoadedLiveData.value)
        assertNull(container.supportFragmentManager.fragments.firstOrNull { it.isAdded && it is androidx.fragment.app.DialogFragment })
    }
}
