/*
 * Turns an ad position list into an AdItemList of adu, type and slot id triples, then logs how
 * many items were kept.
 */
package app.ad.config

import app.ad.sdk.core.base.LogTags
import ad.status.cache.AdItem
import ad.status.cache.AdItemList
import app.ad.loader2.core.log.TaggedLogger
import app.common.text.codec.impl.TextDecoder
import com.vimedia.core.kinetic.config.ADConfig
import util.strings.StringDecoder

object AdConfigCollector {
    suspend fun collect(positionList: ADConfig.ADPositionList): AdItemList{
        val list = ArrayList<AdItem>()
        for (adPosition in positionList){
            // Each continue drops the whole position when any of the three values is null, so the
            // result can be shorter than the input.
            val adu = adPosition.oooO0oo0?:continue
            val type = adPosition.type?:continue
            val slotId = adPosition.o0ooo00O?:continue
            list.add(AdItem(adu, type, slotId))
        }
        TaggedLogger.log(LogTags.AD, TextDecoder.decode(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 98) + list.size + "")
        return AdItemList(list)
    }
}
