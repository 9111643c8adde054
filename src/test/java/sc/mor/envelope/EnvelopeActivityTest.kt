package sc.mor.envelope

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.config.Packet
import app.media.config.SceneItem
import app.media.model.ResultCallback2
import app.scenes.landing.SceneLandingController
import com.util.text.codec.internal.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnvelopeActivityTest {

    // The envelope page (EnvelopeTestFragment) stops on its hidden tip colour in this copy: the scene's page answers in its place.
    class EnvelopeScene : SceneLandingController() {
        var shownIn: ViewGroup? = null
        var done: ResultCallback2<Boolean>? = null
        var waitAtPage: Boolean? = null
        override fun buildLandingState() = SceneItem(91, "envelope", "Envelope test", "", "", "", "", "")
        override fun showConfirmDialog(activity: FragmentActivity, viewGroup: ViewGroup, action: ResultCallback2<Boolean>) {
            shownIn = viewGroup
            waitAtPage = (activity as EnvelopeActivity).viewModel.adWaitLiveData.value
            done = action
        }
    }

    @Test
    fun scenePageThenAdStepThenTheResultIsLetThrough() {
        val scene = EnvelopeScene()
        ScenesManager.getInstance().addScenes(scene)
        val intent = Intent(RuntimeEnvironment.getApplication(), EnvelopeActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 246), Packet(91, "envelope_ad"))
        val activity = Robolectric.buildActivity(EnvelopeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.binding.landingContainer, scene.shownIn)
        assertEquals(true, scene.waitAtPage) // the runner's start ran before its first step
        assertEquals(false, activity.viewModel.adWaitLiveData.value)

        scene.done!!.accept(true) // the envelope apps all loaded
        shadowOf(Looper.getMainLooper()).idle()

        // no ad is loaded in this copy: the ad dialog closes itself and the page goes on to its result
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is androidx.fragment.app.DialogFragment })
        assertEquals(false, activity.viewModel.adWaitLiveData.value) // the runner's end clears the wait
    }
}
