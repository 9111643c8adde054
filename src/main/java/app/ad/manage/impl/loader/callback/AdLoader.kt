package app.ad.manage.impl.loader.callback

import app.ad.loader2.AdChannelName
import ad.status.cache.AdItem
import app.ad.common.base.log.logTag
import app.ad.config.AdSourceHelper
import app.ad.cache.impl.AdCache
import app.ad.manage.impl.report.AdReportEntry
import app.sdk.ad.cache.AdCacheInfo
import app.sdk.ad.cache.AdCacheManager
import app.util.string.format.StringBuilderHelper
import app.util.text.codec.strings.TextDecoder
import codec.text.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

private const val TIMEOUT_MILLIS: Long = 30 * 1000L

class AdLoader(val adItem: AdItem, val timeoutMillis: Long = TIMEOUT_MILLIS) : AdCallbackBase(), AdCacheManager.Reporter {

    val tag = StringBuilderHelper.appendAndBuild(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 252)), adItem.name, ']'
    )

    init {
        setTimer(timeoutMillis)
    }

    override fun report(p: ADParam?, adInfo: AdCacheInfo?) {
        AdChannelName.logTag(
            tag,
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 92))
                .append(
                    if (p == null) TextDecoder.decode(byteArrayOf(), 216)
                    else StringDecoder.decode(byteArrayOf(), 153) + p.positionName +
                        StringDecoder.decode(byteArrayOf(), 223) + p.type +
                        StringDecoder.decode(byteArrayOf(), 159) + p.strategyName +
                        StringDecoder.decode(byteArrayOf(), 39) + p.platformName +
                        StringDecoder.decode(byteArrayOf(), 8) + p.id +
                        TextDecoder.decode(byteArrayOf(), 143) + p.ecpm
                )
                .append(StringDecoder.decode(byteArrayOf(), 32))
                .append(adInfo?.describe()).toString()
        )
    }

    /**
     * 开始加载
     */
    fun start() {
        AdChannelName.logTag(
            tag,
            StringBuilderHelper.concatDecoded(
                byteArrayOf(), 13,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 42)).append(elapsedTime())
            )
        )
        matchAndCall(AdStatus.LOADING)
    }

    /**
     * 加载成功
     *
     * @param p 广告的相关参数
     */
    override fun loadSuccess(p: ADParam?) {
        AdChannelName.logTag(
            tag,
            StringBuilderHelper.appendDecoded(
                byteArrayOf(), 103,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 53)).append(elapsedTime())
            )
        )
        if (p != null && AdSourceHelper.isEnabledFor(adItem)) {
            AdSourceHelper.updateStatus(p, AdStatus.LOAD_SUCCESS)
            val adReportEntity = AdReportEntry(adItem, p)
            // 按广告项的 key 归档上报记录
            AdCache.getInstance().reportMap.getOrPut(adItem.key) { ArrayList() }.add(adReportEntity)
        }
        matchAndCall(AdStatus.LOAD_SUCCESS)
    }

    /**
     * 输出缓存信息日志
     */
    fun loadFailed(adInfo: AdCacheInfo) {
        AdChannelName.logTag(tag, StringDecoder.decode(byteArrayOf(), 191) + adInfo.describe())
    }

    /**
     * 加载结束
     */
    override fun finish() {
        AdChannelName.logTag(
            tag,
            StringBuilderHelper.appendDecoded(
                byteArrayOf(), 238,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 82)).append(elapsedTime())
            )
        )
        if (!started.get()) {
            matchAndCall(AdStatus.LOAD_FAILED)
        }
        matchAndCall(AdStatus.LOAD_END)
        cancelTimer()
    }

    override fun timeOut() {
        AdChannelName.logTag(tag, TextDecoder.decode(byteArrayOf(), 28))
        matchAndCall(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 224))
        matchAndCall(AdStatus.LOAD_END)
    }
}
