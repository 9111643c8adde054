/*
 * Specialises the QQCacheCleanScenes card with its own landing entry, with id 17 and decoded text
 * fields, and an enter action that opens a secondary destination.
 */
package app.cooling.card

import android.content.Context
import app.network.connectivity.navigateToSecondary
import app.media.config.SceneItem
import app.support.strings.codec.impl.StringDecoder
import cipher.runtime.TextDecoder

class WechatCleanLiteScenes : QQCacheCleanScenes() {

    override fun buildLandingState(): SceneItem {
        return SceneItem(
            17,
            StringDecoder.decode(byteArrayOf(), 255),
            StringDecoder.decode(byteArrayOf(), 235),
            StringDecoder.decode(byteArrayOf(), 18),
            "",
            StringDecoder.decode(byteArrayOf(), 169),
            StringDecoder.decode(byteArrayOf(), 104),
            TextDecoder.decode(byteArrayOf(), 158),
            TextDecoder.decode(byteArrayOf(), 241)
        )
    }

    /**
     * Navigates before it reports, and returns true every time, so the caller always treats the
     * enter as handled.
     */
    override fun handleEnter(context: Context): Boolean {
        navigateToSecondary(context, StringDecoder.decode(byteArrayOf(), 29))
        reportEvent()
        return true
    }
}
