/*
 * Supplies a scene module with three parts: a display item built from decoded strings, a settings
 * group of three named actions, and an icon id. Only the first action does work: it kills
 * background apps and then sets the scene's helper text.
 */
package app.battery.scenes.popup

import app.ads.errors.NewsTypes
import app.scene.registry.SceneModule
import app.crash.ProcessUtils
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.util.strings.cipher.StringCipher.decode
import app.util.text.TextAppender
import core.strings.TextCipher
import kotlin.random.Random
import kotlinx.coroutines.delay

class NewsPopupTaskProvider : SceneModule() {

    override fun createScene(): TextItem {
        return TextItem(
            1,
            decode(byteArrayOf(), 89),
            decode(byteArrayOf(), 139),
            "",
            decode(byteArrayOf(), 183),
            TextCipher.decode(byteArrayOf(), 224),
            decode(byteArrayOf(), 132),
            decode(byteArrayOf(), 191),
            "",
        ).apply {
            // The position is set after construction, so the constructor arguments do not include
            // it.
            position = 2
        }
    }

    override fun getSettings(): ChannelGroup {
        val items = mutableListOf<NamedAction>()

        items.add(NamedAction(TextCipher.decode(byteArrayOf(), 64)) {
            // The returned count is passed to appendDecoded, which places it into the message.
            val killed = ProcessUtils.killBackgroundApps()
            val message = StringBuilder()
            // Appends the decoded prefix followed by the number of killed processes
            TextAppender.appendDecoded(byteArrayOf(), 58, message, killed)
            // Overwrites any earlier helper text on each run.
            getScene().helper = message.append(TextCipher.decode(byteArrayOf(), 121))
                .append((15..25).random(Random))
                .append(TextCipher.decode(byteArrayOf(), 167)).toString()
            // Each action suspends 700 ms before returning true.
            delay(700)
            true
        })

        items.add(NamedAction(decode(byteArrayOf(), 47)) {
            delay(700)
            true
        })

        items.add(NamedAction( decode(byteArrayOf(), 108)) {
            delay(700)
            true
        })

        // The group lists the actions in the order they were added.
        return ChannelGroup(TextCipher.decode(byteArrayOf(), 194), "", items)
    }
    override fun getIconResId(): Int {
        return NewsTypes.news_tp_pop_yxsdbm
    }
}
