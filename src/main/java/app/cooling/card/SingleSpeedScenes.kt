/*
 * Supplies a cleaner-category scene to SceneLandingController by overriding its hooks: a landing
 * state, an icon, a batch of three timed tasks, a scene item, and an extended list of excluded
 * scene ids.
 */
package app.cooling.card

import app.common.text.crypto.impl.StringCipher
import app.scenes.lib.DrawableIds
import app.media.config.Batch
import app.media.config.IntRange
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.media.config.Task
import app.scenes.landing.SceneLandingController
import codec.text.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay

/**
 * SingleSpeedScenes：基于 SceneLandingController 的场景实现。
 * 提供落地页状态、图标、清理任务、场景定义以及排除的场景编号。
 */
class SingleSpeedScenes : SceneLandingController() {
    /** Landing page state. */
    override fun createLandingState(): StreamConfig {
        // IntRange here is the imported app.media.config type, not Kotlin's range, so this builds
        // that class from 0 and 35.
        return StreamConfig(
            "",
            StringCipher.decrypt(byteArrayOf(), 156),
            null,
            IntRange(0, 35),
            null
        )
    }

    override fun getIconResId() = DrawableIds.ic__signaloptimization_function

    /** Three task steps, each waiting 700 ms before reporting success. */
    override fun getDetailInfo(): Batch {
        val list = ArrayList<Task>()
        // Each Task pairs a title with a suspending block, so it must run inside a coroutine;
        // delay suspends rather than blocking the thread.
        list.add(Task(StringCipher.decrypt(byteArrayOf(), 124)) {
            delay(700L)
            true
        })
        list.add(Task(StringCipher.decrypt(byteArrayOf(), 163)) {
            delay(700L)
            true
        })
        list.add(Task(StringCipher.decrypt(byteArrayOf(), 241)) {
            delay(700L)
            true
        })
        return Batch(
            StringDecoder.decode(byteArrayOf(), 218),
            "",
            list
        )
    }

    /** Scene definition. */
    override fun buildLandingState(): SceneItem {
        // The scene id 26 passed here is also one of the ids getExcludedIds appends.
        return SceneItem(
            26,
            StringDecoder.decode(byteArrayOf(), 108),
            StringCipher.decrypt(byteArrayOf(), 72),
            StringCipher.decrypt(byteArrayOf(), 7),
            "",
            StringCipher.decrypt(byteArrayOf(), 110),
            StringCipher.decrypt(byteArrayOf(), 108),
            StringDecoder.decode(byteArrayOf(), 242),
            StringCipher.decrypt(byteArrayOf(), 108),
            category = SceneCategory.CLEANER,
            tip = StringCipher.decrypt(byteArrayOf(), 216)
        )
    }

    /** Adds scene ids 26 and 4 to the list returned by the base class. */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds() as MutableList<Int>
        // addAll appends without checking for duplicates, so the result is the base ids followed
        // by 26 and 4, repeated if the base already lists them.
        list.addAll(listOf(26, 4))
        return list
    }
}
