/*
 * Shows an embedded banner in a given container. When the view's context has no activity it logs
 * the context class and stops; otherwise it pads inner-embed slots, builds the ad key and passes
 * the container, the activity and a StateCloser around adData to AdLoader.showBanner.
 */
package ads.embed.web

import android.view.ViewGroup
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable
import ads.base.ui.Dimens
import ads.embed.core.EmbedAds
import app.ad.sdk.load.loader2.AdLoader
import app.ui.common.util.view.ext.findActivity
import shared.strings.TextDecoder

class EmbedAdRenderer : EmbedAdDisplayAdapter.AdRenderer {
    override fun render(adView: ViewGroup, adData: Closeable?, adType: EmbedAdDisplayAdapter.EmbedAdType) {
        if (adView.context.findActivity() == null) {
            EmbedAds.logger().i(TextDecoder.decode(byteArrayOf(), 187) + adView.context?.javaClass?.name)
            return
        }
        // Only inner-embed slots get side padding; bottom boxes keep their own.
        if (adType == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            adView.setPadding(Dimens.sidePadding(), 0, Dimens.sidePadding(), 0)
        }
        // The bytes are chained with XOR: undo it from the end, then apply the key to the first byte
        val keyBytes = byteArrayOf()
        var index = 8
        while (index >= 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
            index--
        }
        keyBytes[0] = (68 xor keyBytes[0].toInt()).toByte()
        val adKey = String(keyBytes, Charsets.UTF_8)
        // The non-null assertion relies on the activity check at the top. StateCloser receives
        // adData so that the load result can close it.
        AdLoader.instance.showBanner(adKey, adView, adView.context.findActivity()!!, StateCloser(adData))
    }
}
