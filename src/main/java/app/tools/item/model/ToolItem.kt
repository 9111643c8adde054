/*
 * A scene state keyed by a type code, carrying two mutable fields and display text. The title and
 * summary are chosen by matching the type code against the same eight literals ToolItemProvider
 * defines.
 */
package app.tools.item.model

import android.annotation.SuppressLint
import app.media.config.SceneState
import codec.strings.StringDecoder
import support.codec.bytes.ByteStringDecoder

@SuppressLint("ParcelCreator")
class ToolItem(
    type: Int,
    sceneId: Long = 0L,
    inAppAllowed: Boolean = false,
    isLive: Boolean = false
) : SceneState(type, sceneId, inAppAllowed, isLive) {

    /**
     * Not a constructor parameter, so every new item starts unchecked and with icon 0.
     */
    var checked = false

    var icon = 0


    /**
     * Recomputed on every read rather than stored. Codes outside 111 to 811 take the else branch.
     */
    val title: CharSequence
        get() = when (type) {
            111 -> ByteStringDecoder.decode(byteArrayOf(), 69)
            211 -> StringDecoder.decode(byteArrayOf(), 184)
            311 -> ByteStringDecoder.decode(byteArrayOf(), 206)
            411 -> StringDecoder.decode(byteArrayOf(), 160)
            511 -> ByteStringDecoder.decode(byteArrayOf(), 43)
            611 -> StringDecoder.decode(byteArrayOf(), 197)
            711 -> ByteStringDecoder.decode(byteArrayOf(), 119)
            811 -> StringDecoder.decode(byteArrayOf(), 106)
            else -> ""
        }

    val summary: CharSequence
        get() = when (type) {
            111 -> ByteStringDecoder.decode(byteArrayOf(), 13)
            211 -> StringDecoder.decode(byteArrayOf(), 185)
            311 -> StringDecoder.decode(byteArrayOf(), 77)
            411 -> StringDecoder.decode(byteArrayOf(), 160)
            511 -> ByteStringDecoder.decode(byteArrayOf(), 6)
            611 -> ByteStringDecoder.decode(byteArrayOf(), 6)
            711 -> StringDecoder.decode(byteArrayOf(), 38)
            else -> ""
        }
}
