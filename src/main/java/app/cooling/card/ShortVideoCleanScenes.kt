/*
 * Defines a cleaner-category scene by overriding the hooks of SceneLandingController.
 * createLandingState supplies the initial StreamConfig, buildLandingState describes the scene item
 * with id 24, and getDetailInfo returns a Batch of three tasks. Building that batch also rewrites
 * the label of the shared landing state as a side effect. The shown text depends on ScenesManager
 * static mode: fixed decoded strings there, randomized size messages otherwise.
 */
package app.cooling.card

import app.media.config.Batch
import app.media.config.IntRange
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.media.config.Task
import app.res.DrawableIds
import app.scenes.landing.SceneLandingController
import app.strings.StringDecoder
import app.text.TextDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import kotlinx.coroutines.delay

class ShortVideoCleanScenes : SceneLandingController() {
    override fun createLandingState() = StreamConfig(
        "",
        TextDecoder.decode(byteArrayOf(), 7),
        null,
        IntRange(0, 100),
        IntRange(100, 151)
    )

    override fun getIconResId() = DrawableIds.ic_hortvideo_function

    override fun getDetailInfo() = Batch(
        StringDecoder.decode(byteArrayOf(), 1),
        "",
        mutableListOf<Task>().apply {
            // Each task suspends for 700 ms and then returns true, so the three steps take about
            // 2.1 s in total and never report failure.
            add(Task(TextDecoder.decode(byteArrayOf(), 45)) {
                delay(700)
                true
            })
            add(Task(StringDecoder.decode(byteArrayOf(), 63)) {
                delay(700)
                true
            })
            add(Task(StringDecoder.decode(byteArrayOf(), 63)) {
                delay(700)
                true
            })
            // Fixed label in static mode, otherwise a randomized amount
            getLandingState().label = (
                if (ScenesManager.getInstance().isStaticMode()) {
                    TextDecoder.decode(byteArrayOf(), 6)
                } else {
                    // The first argument is fixed at 0, and the second is drawn from the inclusive
                    // range 400..700 on each call.
                    buildSizeMessage(0L, (400L..700L).random(Random))
                }
            )
        }
    )

    override fun buildLandingState(): SceneItem {
        return SceneItem(
            24, StringDecoder.decode(byteArrayOf(), 8), TextDecoder.decode(byteArrayOf(), 171),
            TextDecoder.decode(byteArrayOf(), 66), "",
            TextDecoder.decode(byteArrayOf(), 131), TextDecoder.decode(byteArrayOf(), 27),
            if (ScenesManager.getInstance().isStaticMode()) {
                TextDecoder.decode(byteArrayOf(), 162)
            } else {
                // The first value comes from 409600..716800, which is 400..700 multiplied by 1024.
                // The two draws are independent, so 512000 may pair with 650.
                buildSizeMessage((409600L..716800L).random(Random), (400L..700L).random(Random))
            },
            StringDecoder.decode(byteArrayOf(), 178), category = SceneCategory.CLEANER,
            tip = StringDecoder.decode(byteArrayOf(), 47)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends 24 (this scene's own item id), 1, 10, 8 and 16 to the list object returned by
        // super, in place, without removing duplicates.
        return (super.getExcludedIds() as MutableList<Int>).apply {
            addAll(
                listOf(24, 1, 10, 8, 16)
            )
        }
    }

    /**
     * Always true, so this scene always reports that it needs storage permission.
     */
    override fun needsStoragePermission(): Boolean {
        return true
    }
}
