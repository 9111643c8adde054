/*
 * Defines a popup scene of type 2 at position 15 with the Wi-Fi popup icon, plus a settings group
 * offering three named actions. Each action is a suspending block that waits 700 ms and then
 * reports true. Only the first action also calls ProcessUtils.killBackgroundApps before it waits.
 */
package app.battery.scenes.popup

import app.ads.errors.NewsTypes
import app.crash.ProcessUtils
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.scene.registry.SceneModule
import app.text.decoding.core.impl.StringDecoder
import kotlinx.coroutines.delay
import util.strings.TextDecoder

class PopupWifiConfig : SceneModule() {
    override fun createScene(): TextItem {
        return TextItem(
            2,
            StringDecoder.decode(byteArrayOf(), 196),
            TextDecoder.decode(byteArrayOf(), 99),
            "",
            TextDecoder.decode(byteArrayOf(), 214),
            TextDecoder.decode(byteArrayOf(), 105),
            StringDecoder.decode(byteArrayOf(), 198),
            StringDecoder.decode(byteArrayOf(), 246),
            ""
        ).apply {
            position = 15
        }
    }

override fun getIconResId(): Int = NewsTypes.news_tp_pop_wifi

    /**
     * A new ChannelGroup and a new mutable action list are built on every call, so changing the
     * returned items does not affect later calls.
     */
    override fun getSettings(): ChannelGroup {
        return ChannelGroup(
            key = StringDecoder.decode(byteArrayOf(), 80),
            name = "",
            items = mutableListOf(
                NamedAction(StringDecoder.decode(byteArrayOf(), 4)) {
                    ProcessUtils.killBackgroundApps()
                    // The 700 ms pause starts only after killBackgroundApps returns.
                    delay(700)
                    true
                },
                NamedAction(StringDecoder.decode(byteArrayOf(), 66)) {
                    delay(700)
                    true
                },
                NamedAction(TextDecoder.decode(byteArrayOf(), 129)) {
                    delay(700)
                    true
                }
            )
        )
    }
    }
