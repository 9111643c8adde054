package app.ad.cache.impl

import app.ad.loader2.AdChannelName
import ad.loader.AdTaskScheduler
import app.ad.api.model.ad.entity.item.AdConfig
import ad.status.cache.AdItem
import app.ad.api.model.logging.log
import ad.report.log.NativeAdAdapter
import app.ad.config.AdSourceHelper
import app.sdk.vendor.ad.AdCacheManager
import app.text.builder.util.StringBuilderDecoder
import app.text.codec.core.util.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData
import app.ad.impl.loader.result.AdResult
import text.cipher.StringCipher

internal class AdCache {

    companion object {

        val instance: AdCache by lazy { AdCache() }

        @JvmName("cache")
        fun getInstance(): AdCache = instance

        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 25)
        }
    }

    private val entries = mutableMapOf<String, MutableList<NativeAdAdapter>>()

    /** The cached adapters by placement key (the name that the adapters use). */
    val cachedAdHolders get() = entries
    val reportMap get() = entries

    /** The native data of the ads handed out, by ad id; an adapter clears its own on release. */
    val cache = mutableMapOf<Int, NativeData?>()

    fun getNativeData(param: ADParam): NativeData? = cache.getOrPut(param.id) { param.nativeData }

    /** The best cached ad of the placement, as a task's result. */
    fun getBestAd(item: AdItem): AdResult? = getAd(item)?.let { AdResult(0, it.adParam) }

    fun isAdAvailable(item: AdItem): Boolean = when {
        AdSourceHelper.isEnabledFor(item) -> {
            if (isReady(item)) {
                true
            } else {
                val key = item.value
                entries[key]?.takeIf { it.isNotEmpty() }
                    ?.let { list ->
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val ad = iterator.next()
                            if (ad.binding.isDiscarded()) {
                                val tag = StringCipher.decode(byteArrayOf(), 222)
                                val builder = StringBuilder()
                                StringBuilderDecoder.appendDecodedTo(byteArrayOf(), 163, builder, key)
                                AdChannelName.DEFAULT.log(
                                    tag,
                                    builder.append(StringDecoder.decode(byteArrayOf(), 226)).append(ad.weight)
                                        .toString()
                                )
                                ad.destroy()
                                iterator.remove()
                            }
                        }
                    }
                val result = getAvailableAds(item.value)
                !result.isNullOrEmpty()
            }
        }

        else -> {
            isReady(item)
        }
    }


    fun isAvailable(item: AdItem): Boolean = isAdAvailable(item)

    fun getAdItems(config: AdConfig, type: Int): List<AdItem>? {
        val taskScheduler = AdTaskScheduler.getInstance()
        val schedules = when (type) {
            1 -> taskScheduler.firstPositions
            2 -> taskScheduler.secondPositions
            else -> taskScheduler.defaultPositions
        }
        return if (schedules.isNotEmpty()) ArrayList<AdItem>().also {
            for (value in schedules) {
                val item = config.findItem(value, type) ?: continue
                it.add(item)
            }
        } else null
    }

    fun getAd(item: AdItem): NativeAdAdapter? {
        var result: NativeAdAdapter? = null
        val enabled = AdSourceHelper.isEnabledFor(item)
        if (enabled) {
            getAvailableAds(item.value)
                ?.maxByOrNull(NativeAdAdapter::weight)
                ?.let { result = it }
        }
        if (result == null) {
            // Touches the cache manager singleton before querying ADManager
            AdCacheManager.getInstance()
            ADManager.getInstance().getReadyParam(item.name)?.let { param ->
                if (enabled) {
                    AdSourceHelper.markStatus(param, AdStatus.SHOW_SUCCESS)
                }
                result = NativeAdAdapter(item, param)
            }
        }
        return result
    }

    fun isReady(item: AdItem): Boolean {
        AdCacheManager.getInstance()
        return ADManager.getInstance().isADReady(item.name)
    }

    fun getAvailableAds(key: String): List<NativeAdAdapter>? {
        // Lock status 1 marks an ad that must not be handed out
        return entries[key]?.filter {
            it.binding.getLockStatus() != 1
        }
    }
}
