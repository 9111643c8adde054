/*
 * Drives one scene from the moment it is opened to its result page, using fake looper time.
 * SpeedScene supplies a landing item and a batch of three 700 ms tasks, one of which fails. Its
 * confirm step puts TaskFragment into the container and runs the tasks through the container's
 * view model, accepting once the last step is reached. The test advances the main looper in
 * slices, checks each row's indicators and finally checks the batch title on the result page.
 */
package app.scenes

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.FragmentNavigator
import app.media.model.ResultCallback2
import app.ui.task.TaskFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.cleanup.ui.databinding.TaskRowViews
import app.media.config.Batch
import app.media.config.SceneItem
import app.media.config.Task
import app.scenes.landing.SceneLandingController
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity
import kotlinx.coroutines.delay
import net.qandroidxh.mffctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScenesFlowTest {

    /**
     * The scene's id is the first SceneItem argument, 90. The test opens the scene with that same
     * number.
     */
    class SpeedScene : SceneLandingController() {
        override fun buildLandingState() = SceneItem(90, "speed", "Speed up", "", "", "", "", "")
        /**
         * Each task waits 700 ms and then returns its result. "Free memory" returns false so that
         * a failed row can be seen. The batch title is the text the result page shows at the end.
         */
        override fun getDetailInfo() = Batch("2 of 3 steps done", "", listOf(
            Task("Close apps") { delay(700); true },
            Task("Free memory") { delay(700); false },
            Task("Cool down") { delay(700); true },
        ))

        // The animation page (SceneAnimFragment) stops on a hidden colour in this copy: start from its step page.
        override fun showConfirmDialog(activity: FragmentActivity, viewGroup: ViewGroup, action: ResultCallback2<Boolean>) {
            // The step page goes into the view group the container handed over before any task
            // starts, so its list is in place when progress callbacks arrive.
            FragmentNavigator.showFragment(activity.supportFragmentManager, TaskFragment(), viewGroup.id, "")
            val model = ScenesContainerActivity.getViewModel(activity as ScenesContainerActivity)
            // The callback gets the step count and the current step, and step >= max - 1 is true
            // only from the last step on. With max 3 it fires at step 2 or later, which ends the
            // confirm step with true.
            model.runTask(model.sceneData) { max, step, _ -> if (step >= max - 1) action.accept(true) }
        }
    }

    @Test
    fun openedSceneStepsThroughItsTasksThenShowsItsLandingPage() {
        val app = RuntimeEnvironment.getApplication()
        ScenesManager.getInstance().addScenes(SpeedScene())
        // openScene only starts an intent. The test builds the container activity from that intent
        // itself so the activity receives the scene's type extra.
        ScenesManager.getInstance().openScene(app, 90)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ScenesContainerActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // If the tasks run back to back from time 0, then at 1000 ms the first task has finished
        // at 700 ms and the second one is running. That is why row 1 shows its running indicator.
        looper.idleFor(Duration.ofMillis(1000))

        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // RecyclerView creates and binds its child rows only during measure and layout. Without
        // these calls getChildAt would not reflect the adapter's current rows.
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        val second = rows.getChildAt(1) as TaskRowViews
        assertEquals("Free memory", second.title.text.toString())
        assertEquals(View.VISIBLE, second.runningIndicator.visibility)

        // Another 800 ms brings the total to 1800 ms. Task 2 ended at 1400 ms with false, and task
        // 3 runs from 1400 ms to 2100 ms, so row 1 shows failed and row 2 shows running.
        looper.idleFor(Duration.ofMillis(800))
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        assertEquals(View.VISIBLE, (rows.getChildAt(1) as TaskRowViews).failedIndicator.visibility)
        assertEquals(View.VISIBLE, (rows.getChildAt(2) as TaskRowViews).runningIndicator.visibility)

        // Another 1000 ms brings the total to 2800 ms, past the third task's end at 2100 ms. By
        // then the landing page shows the batch title.
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals("2 of 3 steps done", activity.findViewById<TextView>(R.id.tv_clean_size).text.toString())
    }
}
