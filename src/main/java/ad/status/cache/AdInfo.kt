/*
 * Holds the state of one ad entry, keyed by adId, as a content item: loader and renderer
 * references, load time, retry count, ordering numbers and source, plus an optional string map
 * filled by putPair.
 */
package ad.status.cache

import com.vellafen.api.biz.ad.entity.ad.AdSource
import app.ui.banner.view.BannerRenderer
import app.util.text.codec.strings.StringDecoder
import support.lifecycle.LifecycleOwnerRef
import support.text.StringCodec

data class AdInfo(
    val adId:String,
    var loader: LifecycleOwnerRef? = null,
    var extra: BannerRenderer? = null,
    var loadTime:Long = 0L,
    var retries: Int = 0,
) : app.ui.tabs.page.content.items.model.ContentItem() {
    var params:HashMap<String, String>? = null

    /**
     * Creates the map on the first call; each call then puts label and detail under two decoded
     * keys, replacing any earlier values stored under them.
     */
    fun putPair(label:String, detail: String){
        if(params == null){
           params = hashMapOf()
        }
        params?.put(StringDecoder.decode(byteArrayOf(), 142), label)
        params?.put(StringCodec.decode(byteArrayOf(), 239), detail)
    }

    override fun toString(): String {
        // Reports only whether loader and extra are set, never their contents.
        return "${StringDecoder.decode(byteArrayOf(), 133)}$adId${StringDecoder.decode(byteArrayOf(), 203)}${loader != null}${ StringCodec.decode(byteArrayOf(), 60)}${extra != null}${StringDecoder.decode(byteArrayOf(), 86)}$loadTime${StringDecoder.decode(byteArrayOf(), 231)}$retries${StringDecoder.decode(byteArrayOf(), 1)}${source}${StringCodec.decode(byteArrayOf(), 38)}${sequence})"
    }

    var level:Int = 0
    var sequence:Int = 0
    var priority = 0
    /**
     * weight and timeout have no storage; they read level and priority on each access.
     */
    val weight: Int get() = level
    val timeout: Int get() = priority

    var source = AdSource.UNKNOWN

}
