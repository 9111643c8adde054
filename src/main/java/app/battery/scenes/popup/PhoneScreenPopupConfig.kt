/*
 * Builds a popup scene of type 9 at position 25 whose description, filled in by prepare, shows a
 * day count taken from the session's default-target entry with that count highlighted. createScene
 * supplies the fixed text fields, getIconResId supplies the icon, and getSettings reports no
 * settings group.
 */
package app.battery.scenes.popup

import android.graphics.Color
import android.text.SpannableString
import app.ads.config.refresh.ConfigRefresher
import app.ads.errors.NewsTypes
import app.ads.guard.SessionManager
import app.data.dao.ChannelGroup
import app.data.dao.TextItem
import app.scene.registry.SceneModule
import app.share.keys.ShareTargets
import app.text.decoding.core.impl.StringDecoder
import app.text.format.core.StringBuilderDecoder
import util.strings.TextDecoder

class PhoneScreenPopupConfig : SceneModule() {
    override fun createScene(): TextItem {
        return TextItem(
            9,
            StringDecoder.decode(byteArrayOf(), 234),
            "",
            "",
            StringDecoder.decode(byteArrayOf(), 235),
            TextDecoder.decode(byteArrayOf(), 200),
            TextDecoder.decode(byteArrayOf(), 134),
            "",
            "",
            false
        ).apply {
            position = 25
        }
    }

    override fun getIconResId(): Int {
        return NewsTypes.img_pop_phone_screen
    }

    override fun getSettings(): ChannelGroup? = null

    /**
     * Always returns true. When the default-target entry is missing or is not a ConfigRefresher,
     * the scene's description is left untouched.
     */
    override suspend fun prepare(callerSimpleName: Any?): Boolean {
        val sessionManager  = SessionManager.getInstance()
        val item  = sessionManager.findByType(ShareTargets.DEFAULT_TARGET)
        val daysItem  = item as? ConfigRefresher ?: return true
        // The count is one less than retryCount, so retryCount 4 shows 3, and a retryCount of 0
        // would show -1 as is.
        val days  = daysItem.retryCount - 1
        val daysStr: String = StringBuilderDecoder.appendDecoded(byteArrayOf(), 186, StringBuilder().append(days))
        val scene = getScene()
        val content = StringDecoder.decode(byteArrayOf(), 231) + daysStr + ""
        // Color.parseColor throws IllegalArgumentException for an unrecognized color string, and
        // nothing here catches it.
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 19))
        val keys = arrayOf<String?>(daysStr)
        val spannable = SpannableString(content)
        // Highlight the first occurrence of each key with the color and style spans
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf finds the first match, so if the decoded prefix already contains
                    // daysStr, the spans land there instead.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        // A key that is not found ends the whole loop rather than moving on to the
                        // next key.
                        break
                    }
                    StringBuilderDecoder.setColorSpan(color, spannable, start, key.length + start, 33)
                    StringBuilderDecoder.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        scene.description = spannable
        return true
    }
}
