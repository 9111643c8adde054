package app.battery.scenes.popup

import app.ads.errors.NewsTypes
import app.crash.ProcessUtils
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.scene.registry.SceneModule
import app.text.decoding.core.impl.StringDecoder
import lib.coroutines.core.timing.delay
import util.strings.TextDecoder

class PopupWifiConfig : SceneModule() {
    override fun createScene(): TextItem {
        return TextItem(
            _type = 2,
            _title = StringDecoder.decode(byteArrayOf(), 196),
            _description = TextDecoder.decode(byteArrayOf(), 99),
            _buttonText = "",
            _positiveLabel = TextDecoder.decode(byteArrayOf(), 214),
            _negativeLabel = TextDecoder.decode(byteArrayOf(), 105),
            _headerImageId = StringDecoder.decode(byteArrayOf(), 198),
            _shareText = StringDecoder.decode(byteArrayOf(), 246),
            _featureImageId = ""
        ).apply {
            position = 15
        }
    }

override fun getIconResId(): Int = NewsTypes.news_tp_pop_wifi

    override fun getSettings(): ChannelGroup {
        return ChannelGroup(
            title = StringDecoder.decode(byteArrayOf(), 80),
            description = "",
            items = mutableListOf(
                NamedAction(StringDecoder.decode(byteArrayOf(), 4)) {
                    ProcessUtils.killBackgroundApps()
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
