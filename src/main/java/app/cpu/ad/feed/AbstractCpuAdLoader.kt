/*
 * Converts content-feed ads from a CpuAdLoader into CpuAdInfo items for paged news loading.
 * fetchPage works out a channel number from slotId, asks the lazily built client for ads, drops
 * entries of one excluded type, and fills each item's title, click URL, image list and
 * type-specific author, date and category. channelId is shared mutable state: -1 means it has not
 * been resolved, and once it is set, later pages reuse it.
 */
package app.cpu.ad.feed

import android.content.Context
import app.ads.errors.ApiClient
import app.ads.errors.ItemStatus
import app.ads.errors.NewsItem
import app.ads.cpu.feed.CpuAdLoader
import app.common.util.text.codec.ByteStringDecoder
import codec.text.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import reactive.stream.core.async.Single

abstract class AbstractCpuAdLoader(
    val slotId : String
    , val context : Context,
    val appId : String
) : ApiClient.ItemApi {
    var channelId = -1
    /**
     * The client is built on first access, so context and appId must already be usable when
     * fetchPage first runs.
     */
    internal val lazyAdClient by lazy {
        CpuAdLoader(context, appId)
    }

    override fun fetchItems(): Single<List<ItemStatus>> = (this as app.cpu.ad.feed.CpuAdLoader).itemApi.fetchItems()

    override fun fetchPage(page: Int, count: Int): Single<List<NewsItem>> {
        val adClient = lazyAdClient
        // Resolve the channel once from the slot id; non-numeric ids use the default channel
        if (channelId == -1 && slotId.isNotEmpty()){
            // For example, "1080" gives channel 1080 and "abc" gives 1022.
            channelId = slotId.toIntOrNull()?:1022
        }
        return adClient.loadAd(channelId,true).map {
            (it as List<IBasicCPUData>).filter {dt-> dt.type != StringDecoder.decode(byteArrayOf(), 146) }.map {dt->
                CpuAdInfo().also { info->
                    info.cpuData = dt
                    info.title2 = dt.contentClickUrl
                    val pictUrls = dt.imageUrls
                    val smallPict = dt.smallImageUrls
                    // A size above 2 already implies the first two checks. With two small images
                    // and one large one, tags becomes just the large image URL.
                    if(smallPict != null && smallPict.isNotEmpty() && smallPict.size > 2){
                        info.tags = listOf(smallPict[0],smallPict[1],smallPict[2])
                    }else if(pictUrls != null && pictUrls .isNotEmpty()){
                        info.tags = listOf(pictUrls[0])
                    }else{
                        info.tags = listOf(dt.thumbUrl)
                    }
                    info.title = dt.title
                    // A type that matches no branch leaves format and category at whatever
                    // CpuAdInfo starts with.
                    when (dt.type) {
                        StringDecoder.decode(byteArrayOf(), 175) -> {
                            info.format = dt.author
                            info.date = dt.updateTime
                            info.category = ByteStringDecoder.decode(byteArrayOf(), 161)
                        }
                        StringDecoder.decode(byteArrayOf(), 202) -> {
                            info.format = dt.author
                            info.date = dt.updateTime
                            info.category = StringDecoder.decode(byteArrayOf(), 171)
                        }
                        StringDecoder.decode(byteArrayOf(), 29) -> {
                            info.format = dt.author
                            info.date = dt.updateTime
                            info.category = ByteStringDecoder.decode(byteArrayOf(), 5)
                        }
                        ByteStringDecoder.decode(byteArrayOf(), 81) -> {
                            // A null or empty brand name falls back to the decoded default.
                            info.format = dt.brandName.takeIf { brand-> !brand.isNullOrEmpty() }?: ByteStringDecoder.decode(byteArrayOf(), 107)
                            info.date = StringDecoder.decode(byteArrayOf(), 73)
                            info.category = ByteStringDecoder.decode(byteArrayOf(), 45)
                        }
                    }
                    info.date = ""
                    // CpuAdClickHandler runs this consumer on the clicked view before passing the
                    // click to the ad data.
                    info.viewConsumer = FontSizeUpdater(this@AbstractCpuAdLoader)
                }
            }
        }

    }
}
