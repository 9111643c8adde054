/*
 * Forwards content SDK news-feed callbacks to KeyHolder.instance.report as a pair of decoded
 * strings per event: refresh finished, detail entered and exited, video played and item clicked.
 * Each override calls super first and ignores the params map, so reports carry no per-item data.
 */
package app.news.feed.ui.fragment

import app.guard.strings.codec.core.ByteStringDecoder
import app.media.player.KeyHolder
import codec.strings.StringDecoder
import com.bytedance.sdk.dp.IDPNewsListener

class NewsListener : IDPNewsListener() {
    override fun onDPRefreshFinish() {
        super.onDPRefreshFinish()
        KeyHolder.instance.report(
            StringDecoder.decode(byteArrayOf(), 191),
            StringDecoder.decode(byteArrayOf(), 147)
        )
    }

    /**
     * params may be null and only goes to super; every detail entry sends the same report.
     */
    override fun onDPNewsDetailEnter(params: MutableMap<String, Any>?) {
        super.onDPNewsDetailEnter(params)
        KeyHolder.instance.report(
            StringDecoder.decode(byteArrayOf(), 119),
            StringDecoder.decode(byteArrayOf(), 175)
        )
    }

    override fun onDPNewsDetailExit(params: MutableMap<String, Any>?) {
        super.onDPNewsDetailExit(params)
        KeyHolder.instance.report(
            ByteStringDecoder.decode(byteArrayOf(), 62),
            ByteStringDecoder.decode(byteArrayOf(), 182)
        )
    }

    override fun onDPVideoPlay(params: MutableMap<String, Any>?) {
        super.onDPVideoPlay(params)
        KeyHolder.instance.report(
            ByteStringDecoder.decode(byteArrayOf(), 209),
            StringDecoder.decode(byteArrayOf(), 18)
        )
    }

    /**
     * Clicks report one fixed pair whichever item was clicked.
     */
    override fun onDPNewsItemClick(params: MutableMap<String, Any>?) {
        super.onDPNewsItemClick(params)
        KeyHolder.instance.report(
            ByteStringDecoder.decode(byteArrayOf(), 202),
            ByteStringDecoder.decode(byteArrayOf(), 89)
        )
    }
}
