package app.battery.scenes.popup

import app.ads.errors.NewsTypes
import app.crash.ProcessUtils
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.scene.registry.SceneModule
import app.text.decode.TextDecoder
import app.text.format.DecodedAppender
import kotlinx.coroutines.delay
import strings.codec.StringDecoder

/**
 * Top popup module with three actions, each finishing after a short delay.
 */
class NewsTopPopSource : SceneModule() {

    override fun createScene(): TextItem = TextItem(
        1,
        title = TextDecoder.decode(byteArrayOf(), 48),
        helper = StringDecoder.decode(byteArrayOf(), 32),
        checkName = "",
        key = StringDecoder.decode(byteArrayOf(), 235),
        lessKey = TextDecoder.decode(byteArrayOf(), 253),
        audioKey = TextDecoder.decode(byteArrayOf(), 201),
        spk = StringDecoder.decode(byteArrayOf(), 16),
        svcClass = ""
    ).apply { this.position = 7 }

    override val settings: ChannelGroup
        get() = ChannelGroup(
            routeName = StringDecoder.decode(byteArrayOf(), 19),
            iconUrl = "",
            actions = arrayListOf(
                NamedAction(
                    label = StringDecoder.decode(byteArrayOf(), 36),
                    dispatch = {
                        val n = ProcessUtils.killBackgroundApps()
                        val builder = StringBuilder()
                        // Appends the decoded prefix followed by the count
                        DecodedAppender.appendDecoded(byteArrayOf(), 35, builder, n)
                        scene.setHelper(builder.append(StringDecoder.decode(byteArrayOf(), 181)).toString())
                        delay(700)
                        true
                    }
                ),
                NamedAction(
                    label = TextDecoder.decode(byteArrayOf(), 118),
                    dispatch = {
                        delay(700)
                        true
                    }
                ),
                NamedAction(
                    label = TextDecoder.decode(byteArrayOf(), 186),
                    dispatch = {
                        delay(700)
                        true
                    }
                )
            )
        )

    override val iconResId: Int
        get() = NewsTypes.news_tp_pop_yxsdbm
}
