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
        TextDecoder.decode(byteArrayOf(), 48),
        StringDecoder.decode(byteArrayOf(), 32),
        "",
        StringDecoder.decode(byteArrayOf(), 235),
        TextDecoder.decode(byteArrayOf(), 253),
        TextDecoder.decode(byteArrayOf(), 201),
        StringDecoder.decode(byteArrayOf(), 16),
        ""
    ).apply { this.position = 7 }

    override fun getSettings(): ChannelGroup =
        ChannelGroup(
            key = StringDecoder.decode(byteArrayOf(), 19),
            name = "",
            items = arrayListOf(
                NamedAction(
                    label = StringDecoder.decode(byteArrayOf(), 36),
                    action = {
                        val n = ProcessUtils.killBackgroundApps()
                        val builder = StringBuilder()
                        // Appends the decoded prefix followed by the count
                        DecodedAppender.appendDecoded(byteArrayOf(), 35, builder, n)
                        getScene().helper = builder.append(StringDecoder.decode(byteArrayOf(), 181)).toString()
                        delay(700)
                        true
                    }
                ),
                NamedAction(
                    label = TextDecoder.decode(byteArrayOf(), 118),
                    action = {
                        delay(700)
                        true
                    }
                ),
                NamedAction(
                    label = TextDecoder.decode(byteArrayOf(), 186),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
        )

    override fun getIconResId(): Int =
        NewsTypes.news_tp_pop_yxsdbm
}
