/*
 * Supplies a landing controller's scene data: a landing config with three rating ranges, an icon,
 * a detail batch of three timed steps, a scene item and an extended excluded-id list. The three
 * steps each wait 700 ms and then report true, so running them in order takes about 2.1 seconds.
 * The scene item carries one text built around a random number, so it can differ on every call.
 */
package app.scenes.lib.manager.scenes.model

import app.common.builder.codec.StringBuilderDecoder
import app.common.text.codec.strings.StringDecoder
import app.scenes.lib.DrawableIds
import app.media.config.Batch
import app.scenes.lib.entity.RatingRange
import app.media.config.SceneItem
import app.media.config.StreamConfig
import app.media.config.Task
import app.scenes.landing.SceneLandingController
import decoding.core.TextDecoder
import kotlin.random.Random
import kotlinx.coroutines.delay

//网络速度

class NetworkSpeedScene : SceneLandingController() {
    override fun createLandingState(): StreamConfig {

        // The three rating ranges share their bounds (40 and 120), so together they cover 0 to 151
        // with no gap between them.
        return StreamConfig(
            "",
            StringDecoder.decode(byteArrayOf(), 41),
            RatingRange(0, 40),
            RatingRange(40, 120),
            RatingRange(120, 151)
        )

    }

    override fun getIconResId(): Int {
        return DrawableIds.ic_networkacceleration_function
    }

    override fun getDetailInfo(): Batch {
        val detailItems = mutableListOf<Task>()

        detailItems.add(
            Task(
                TextDecoder.decode(byteArrayOf(), 104),
                {
                    // delay is a suspending call, so this lambda can only run inside a coroutine;
                    // it always ends with true once the wait is over.
                    delay(700)
                    true
                }
            )
        )

        detailItems.add(
            Task(
                TextDecoder.decode(byteArrayOf(), 1),
                {
                    delay(700)
                    true
                }
            )
        )

        detailItems.add(
            Task(
                StringDecoder.decode(byteArrayOf(), 129),
                {
                    delay(700)
                    true
                }
            )
        )

        return Batch(
            StringDecoder.decode(byteArrayOf(), 181),
            "",
            detailItems
        )
    }

    override fun buildLandingState(): SceneItem {
        // The leading 4 is also one of the ids added to the excluded list below.
        return SceneItem(
            4,
            StringDecoder.decode(byteArrayOf(), 240),
            TextDecoder.decode(byteArrayOf(), 225),
            StringDecoder.decode(byteArrayOf(), 171),
            "",
            StringDecoder.decode(byteArrayOf(), 28),
            StringDecoder.decode(byteArrayOf(), 209),
            // Decoded prefix, a random number from 10 to 20, then the decoded suffix appended by the decoder
            StringBuilderDecoder.appendDecoded(
                byteArrayOf(),
                132,
                StringBuilder()
                    .append(TextDecoder.decode(byteArrayOf(), 119))
                    .append((10..20).random(Random))
            ),
            TextDecoder.decode(byteArrayOf(), 93),
            tip = TextDecoder.decode(byteArrayOf(), 46)
        )
    }
    override fun getExcludedIds(): MutableList<Int> {
        val baseIds = super.getExcludedIds()
        // The base list is changed in place, not copied; addAll does not skip ids already present,
        // so 4 or 9 can appear twice.
        baseIds.addAll(listOf(4, 9))
        return baseIds
    }

}
