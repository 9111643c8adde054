/*
 * Defines the one-key speed landing card: its icon, the scene ids excluded alongside it, its
 * display state, and a batch of three named suspend tasks. The first task reads memory info, kills
 * background apps and reads memory info again. The other two tasks only wait 700 ms, and every
 * task returns true.
 */
package app.cooling.card

import android.app.ActivityManager
import app.crash.ProcessUtils
import app.media.config.Batch
import app.media.config.SceneItem
import app.media.config.Task
import app.scenes.DrawableIds
import app.scenes.landing.SceneLandingController
import app.util.strings.StringDecoder
import kotlinx.coroutines.delay
import strings.cipher.TextDecoder

/**
 * 一键加速入场控制器。
 */
class OneKeySpeedScene : SceneLandingController() {

    override fun getIconResId(): Int {
        return DrawableIds.ic__mobilacceleration_function
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The cast throws if the superclass result is not a MutableList; the three ids are
        // appended after the entries it already holds.
        val base = super.getExcludedIds() as MutableList<Int>
        base.addAll(listOf(27, 12, 26))
        return base
    }

    override fun getDetailInfo(): Batch {
        val tasks = ArrayList<Task>()
        tasks.add(
            Task(
                StringDecoder.decode(byteArrayOf(), 32),
                suspend {
                    // Each reading fills a new MemoryInfo that is not kept, so only the kill call
                    // between them changes anything.
                    ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                    ProcessUtils.killBackgroundApps()
                    ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                    true
                }
            )
        )
        tasks.add(
            Task(
                StringDecoder.decode(byteArrayOf(), 87),
                suspend {
                    // A fixed 700 ms pause that suspends without blocking the thread, after which
                    // the task always succeeds.
                    delay(700)
                    true
                }
            )
        )
        tasks.add(
            Task(
                StringDecoder.decode(byteArrayOf(), 126),
                suspend {
                    delay(700)
                    true
                }
            )
        )
        // The batch takes an empty second field and the tasks in the order they were added.
        return Batch(TextDecoder.decode(byteArrayOf(), 4), "", tasks)
    }

    override fun buildLandingState(): SceneItem {
        return SceneItem(
            27,
            TextDecoder.decode(byteArrayOf(), 66),
            StringDecoder.decode(byteArrayOf(), 231),
            TextDecoder.decode(byteArrayOf(), 146),
            TextDecoder.decode(byteArrayOf(), 190),
            TextDecoder.decode(byteArrayOf(), 197),
            StringDecoder.decode(byteArrayOf(), 134),
            TextDecoder.decode(byteArrayOf(), 195),
            StringDecoder.decode(byteArrayOf(), 48)
        )
    }
}
