package app.ads.close

import app.media.model.ResultCallback2
import app.ad.loader2.AdRepository
import app.ad.core.loader2.base.result.AdResult
import ad.status.cache.AdInfo
import app.base.common.lib.storage.kv.KeyValueStore
import app.feature.main.ads.logging.ConfigStore
import codec.strings.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdCloseConsumer : ResultCallback2<AdResult<*>> {

    override fun accept(adResult: AdResult<*>) {
        if (adResult.status == AdStatus.CLOSE) {
            val cachedItem = AdRepository.getInstance().getItem((adResult.value as AdInfo).adId)
            val adType = cachedItem?.type

            if (adType == ByteStringDecoder.decode(byteArrayOf(), 160) || adType == ByteStringDecoder.decode(byteArrayOf(), 146)) {
                val logger = ConfigStore.createSecondary()
                // Decode the message bytes in place.
                val bs = byteArrayOf()
                for (i in 21 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (155 xor bs[0].toInt()).toByte()
                logger.info(String(bs, Charsets.UTF_8) + (adResult.value as AdInfo).adId)
                KeyValueStore.putLong(AdRefresher.tagState, System.currentTimeMillis())
            }
        }
    }
}
