/*
 * Defines a scene controller that reports three timed steps as one batch, a landing item carrying
 * the finish callback, and a stream config with two ranges. Showing the landing displays nothing:
 * it fires the callback and closes the activity.
 */
package app.cooling.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.scenes.core.DrawableIds
import app.media.config.Batch
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.media.config.Task
import app.scenes.core.entity.ValueRange
import app.scenes.landing.SceneLandingController
import app.util.text.codec.impl.TextDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import strings.runtime.StringDecoder

// qq垃圾清理
open class QQCacheCleanScenes(var finishCallback: (() -> Unit)? = null) : SceneLandingController() {
    /**
     * Filled only on the first getDetailInfo call while empty, so repeated calls return the same
     * three tasks; anything added beforehand prevents the defaults.
     */
    var items = mutableListOf<Task>()
    override fun getDetailInfo(): Batch {
        if (items.isEmpty()) {
            items.add(Task(StringDecoder.decode(byteArrayOf(), 76)) {
                // Each step only waits 700 ms and then reports success.
                delay(700)
                true
            })
            items.add(Task(StringDecoder.decode(byteArrayOf(), 17)) {
                delay(700)
                true
            })
            items.add(Task(StringDecoder.decode(byteArrayOf(), 87)) {
                delay(700)
                true
            })
        }
        return Batch(StringDecoder.decode(byteArrayOf(), 46),"",items)
    }

    override fun needsStoragePermission(): Boolean {
        return true
    }


    override fun buildLandingState() = SceneItem(
        101,
        StringDecoder.decode(byteArrayOf(), 69),
        TextDecoder.decode(byteArrayOf(), 196),
        StringDecoder.decode(byteArrayOf(), 38),
        "",
        TextDecoder.decode(byteArrayOf(), 99),
        TextDecoder.decode(byteArrayOf(), 23),
        TextDecoder.decode(byteArrayOf(), 5),
        "",
        finishCallback,
    )

    /**
     * The two ranges are adjacent, the first ending at 108 where the second begins.
     */
    override fun createLandingState() = StreamConfig(
        "",
        TextDecoder.decode(byteArrayOf(), 129),
        null,
        ValueRange(0, 108),
        ValueRange(108, 168),
    )

    override fun getIconResId() = DrawableIds.ic_qq_function
    /**
     * Ignores group and style; the callback runs before the activity finishes.
     */
    override fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        finishCallback?.invoke()
        activity.finish()
    }
}
