package scenes.landing.content

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cooling.card.GarbageCleaningScene
import app.media.config.SceneItem
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.landing.SceneLandingController
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity
import net.qandroidxh.mffctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingOneKeyCleanFragmentTest {

    class CoolScene : SceneLandingController() {
        override fun buildLandingState() = SceneItem(91, "cool", "Cool down", "", "", "", "CPU at 41°C", "")
    }

    // The garbage scene's scan page (JunkFragment) stops on a hidden colour: start from its landing step. The landing's
    // animations are hidden too (Lottie throws on the empty names when it reports them or lays out the button's
    // guide), so the page runs unlaid-out, the main looper is not run after it starts, and Lottie's loads are held
    // (a load that ends before its listener is added would report at once).
    @Test
    fun newStyleGarbageLandingOffersOneRecommendedSceneAndOpensIt() {
        val app = RuntimeEnvironment.getApplication()
        LottieCompositionFactory.clearCache(app)
        val lottieExecutor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = java.util.concurrent.Executor { }
        val scenes = ScenesManager.getInstance()
        (scenes.getScenesMap() as MutableMap).clear()
        val garbage = GarbageCleaningScene()
        scenes.addScenes(garbage)
        scenes.addScenes(CoolScene())
        scenes.newStyleEnabled = true
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
            val container = FrameLayout(activity).apply { id = View.generateViewId() }
            activity.setContentView(container)
            ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java).setScene(garbage)
            assertEquals(listOf(91), garbage.refreshSelectedIds())

            garbage.showLanding(activity, container, ScenesLandingStyle.values()[0])
            activity.supportFragmentManager.executePendingTransactions()

            val button = activity.findViewById<TextView>(R.id.action_button)
            assertEquals("Cool down", button.text.toString())
            assertEquals("CPU at 41°C", activity.findViewById<TextView>(R.id.tip_text).text.toString())
            button.performClick()
            assertEquals(91, shadowOf(app).nextStartedActivity.getIntExtra(ScenesContainerActivity.EXTRA_TYPE, -1))
        } finally {
            scenes.newStyleEnabled = false
            LottieTask.EXECUTOR = lottieExecutor
        }
    }
}
