/*
 * Defines a landing scene for WeChat cache cleaning. getDetailInfo builds a batch of timed steps,
 * and the two state builders supply the stream and scene configuration, with finishCallback handed
 * on as the scene callback. showLanding runs that callback through getLandingState() and then
 * closes the activity. The task list is state shared between getDetailInfo and items.
 */
package app.cooling.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.vellafen.sceneslib.R
import app.media.config.Batch
import app.media.config.IntRange
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.media.config.Task
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import app.scenes.landing.SceneLandingController
import com.textguard.decoder.runtime.core.TextDecoder
import kotlinx.coroutines.delay
import stringcodec.runtime.StringDecoder

class WechatCacheCleanScenes(
    private val finishCallback: () -> Unit,
) : SceneLandingController() {

    private val tasks = mutableListOf<Task>()
    /**
     * The setter clears and refills the same backing list, so assigning a non-empty list keeps
     * getDetailInfo from adding its three default steps.
     */
    var items: MutableList<Task>
        get() = tasks
        set(value) { tasks.clear(); tasks.addAll(value) }

    override fun getDetailInfo(): Batch {
        // Each step only waits briefly and then reports success.
        if (tasks.isEmpty()) {
            tasks.add(Task(
                StringDecoder.decode(byteArrayOf(), 183),
                { delay(700); true }
            ))
            tasks.add(Task(
                StringDecoder.decode(byteArrayOf(), 124),
                { delay(700); true }
            ))
            tasks.add(Task(
                TextDecoder.decode(byteArrayOf(), 149),
                { delay(700); true }
            ))
        }
        return Batch(
            StringDecoder.decode(byteArrayOf(), 185),
            "", tasks
        )
    }

    /**
     * The two ranges meet at 60, splitting 0 to 114 into adjoining spans.
     */
    override fun createLandingState(): StreamConfig = StreamConfig(
        "",
        StringDecoder.decode(byteArrayOf(), 153),
        null,
        IntRange(0, 60),
        IntRange(60, 114)
    )

    override fun buildLandingState(): SceneItem = SceneItem(
        100,
        TextDecoder.decode(byteArrayOf(), 135),
        StringDecoder.decode(byteArrayOf(), 210),
        StringDecoder.decode(byteArrayOf(), 111),
        StringDecoder.decode(byteArrayOf(), 203),
        TextDecoder.decode(byteArrayOf(), 136),
        TextDecoder.decode(byteArrayOf(), 84),
        TextDecoder.decode(byteArrayOf(), 47),
        "",
        callback = finishCallback,
    )

    override fun getIconResId(): Int =
        R.drawable.ic_wechat_function

    override fun showLanding(activity: FragmentActivity, container:
    ViewGroup, style: ScenesLandingStyle) {
        // The safe call skips a null callback, but the activity is finished either way.
        getLandingState().callback?.invoke()
        activity.finish()
    }

    override fun needsStoragePermission(): Boolean = true
}
