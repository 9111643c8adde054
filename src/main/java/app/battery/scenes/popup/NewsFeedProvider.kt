/*
 * Supplies a popup scene module: an icon, a text item placed at position 5, and a settings group
 * of three actions, where only the first does work before its 700 ms pause and true result.
 */
package app.battery.scenes.popup

import app.ads.errors.NewsTypes
import app.crash.ProcessUtils
import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.scene.registry.SceneModule
import app.util.StringDecoder
import app.util.mime.StringBuilderDecoder
import codec.text.TextDecoder
import kotlinx.coroutines.delay

/**
 * 新闻浮窗场景 / News popup scene
 */
class NewsFeedProvider : SceneModule() {
    override fun getIconResId() = NewsTypes.news_tp_pop_sjncbz

    /**
     * A new item is built on each call, and position is set after construction through apply.
     */
    override fun createScene() = TextItem(
        1,
        TextDecoder.decode(byteArrayOf(), 254),
        StringDecoder.decode(byteArrayOf(), 245),
        "",
        TextDecoder.decode(byteArrayOf(), 46),
        TextDecoder.decode(byteArrayOf(), 104),
        TextDecoder.decode(byteArrayOf(), 7),
        StringDecoder.decode(byteArrayOf(), 13),
        "",
    ).apply { position = 5 }

    override fun getSettings() = ChannelGroup(
        key = TextDecoder.decode(byteArrayOf(), 112),
        name = "",
        items = arrayListOf(
            NamedAction(TextDecoder.decode(byteArrayOf(), 185)) {
                // The count returned here goes to appendDecoded, so the helper text reports it.
                val n = ProcessUtils.killBackgroundApps()
                val scene = getScene()
                val builder = StringBuilder()
                // Writes the decoded prefix and the cleared count into the builder
                StringBuilderDecoder.appendDecoded(byteArrayOf(), 130, builder, n)
                // The suffix follows the count, and the whole string replaces the scene's helper.
                scene.helper = builder.append(TextDecoder.decode(byteArrayOf(), 113)).toString()
                // delay suspends, so this lambda must run in a coroutine.
                delay(700); true
            },
            NamedAction(TextDecoder.decode(byteArrayOf(), 111)) {
                // Only waits, then returns true like the first action.
                delay(700); true
            },
            NamedAction(StringDecoder.decode(byteArrayOf(), 7)) {
                delay(700); true
            },
        ),
    )
}
