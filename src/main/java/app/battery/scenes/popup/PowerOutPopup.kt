/*
 * Builds a popup scene whose text shows a duration derived from the battery level, a settings
 * group with two delayed actions, and a fixed icon. The duration is computed once, when the object
 * is constructed, so later changes in battery level do not update an existing popup's text.
 */
package app.battery.scenes.popup

import android.graphics.Color
import app.ads.errors.NewsTypes
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.scene.registry.SceneModule
import app.common.ui.text.style.span.ColoredTextBuilder
import app.battery.BatteryMonitor
import app.util.text.codec.impl.TextDecoder
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import strings.crypt.StringDecoder

class PowerOutPopup: SceneModule() {

    private val durationText: String

    init {
        // 27 h 13 min scaled by the battery level (in percent), shown as hours and minutes.
        val fullMillis = TimeUnit.HOURS.toMillis(27L)
        // At level 50, 97,980,000 ms times 0.5 gives 48,990,000 ms, which integer division turns
        // into 816 minutes: 13 hours and 36 minutes.
        val totalMinutes = Math.round((TimeUnit.MINUTES.toMillis(13L) + fullMillis).toDouble() *
                BatteryMonitor.batteryState.level / 100.0) / 1000L / 60L
        val hours = totalMinutes / 60L
        val mins = totalMinutes - (60L * hours)
        // When the total is under an hour, only the minutes are shown, with no hour part.
        durationText = if (hours > 0L) "${hours}${StringDecoder.decode(byteArrayOf(), 144)}$mins" else "$mins"
    }

    override fun createScene(): TextItem = TextItem(4,
        StringDecoder.decode(byteArrayOf(), 235),
        TextDecoder.decode(byteArrayOf(), 34),
        "",
        StringDecoder.decode(byteArrayOf(), 222),
        StringDecoder.decode(byteArrayOf(), 105),
        ColoredTextBuilder.build("${TextDecoder.decode(byteArrayOf(), 169)}${durationText}\u949f",
            arrayOf("${durationText}\u949f"), Color.parseColor(StringDecoder.decode(byteArrayOf(), 176))),
        StringDecoder.decode(byteArrayOf(), 41), "").apply { position = 14 }

    override fun getSettings(): ChannelGroup {
        val entries: ArrayList<NamedAction> = arrayListOf()

        // This action sets the scene's helper and then waits 700 ms; both actions report true.
        entries.add(NamedAction(StringDecoder.decode(byteArrayOf(), 204)) {
            getScene().helper = StringDecoder.decode(byteArrayOf(), 216)
            delay(700)
            true
        })

        entries.add(NamedAction(TextDecoder.decode(byteArrayOf(), 187)) {
            delay(700)
            true
        })

        return ChannelGroup(TextDecoder.decode(byteArrayOf(), 158), "", entries)
    }

    override fun getIconResId(): Int =
        NewsTypes.news_tp_pop_power_out
}
