package ad.session.lifecycle

import app.media.model.ResultCallback2
import app.ad.loader2.AdChannelName
import app.ad.loader2.AdRequester
import app.ad.loader2.PageHost
import app.ad.loader2.core.host.api.HostCallback
import app.ad.sdk.load.loader2.AdManager
import app.ad.sdk.load.loader2.host.AdHost
import app.ad.core.loader.api.AdViewCache
import app.ad.loader2.core.host.api.ActivityHost
import app.ad.core.loader.api.host.AdHandle
import app.ad.core.loader2.base.result.AdResult
import ad.status.cache.AdInfo
import app.ad.core.loader.logging.logEvent
import app.ad.cache.impl.AdCache
import app.ad.load.task.LoadAdTask as AdRequestTask
import ad.loader.AdTaskScheduler
import app.sdk.vendor.core.launch.SdkLauncher
import app.util.builder.decode.BuilderDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative

class AdProvider : AdRequester, AdManager {

    override fun isAdReady(adId: String): Boolean {
        val repository = AdViewCache.current()
        val list = repository.itemList()
        if (list == null) {
            AdChannelName.logEvent(
                StringDecoder.decode(byteArrayOf(), 255),
                StringDecoder.decode(byteArrayOf(), 244),
            )
            return false
        }

        val item = list.findItem(adId, 0)
        if (item == null) {
            AdChannelName.logEvent(
                StringDecoder.decode(byteArrayOf(), 81),
                ByteStringDecoder.decode(byteArrayOf(), 180),
            )
            return false
        }
        return AdCache.getInstance().isAvailable(item)
    }

    override fun loadAd(
        info: AdInfo,
        host: ActivityHost,
        callback: ResultCallback2<AdResult<AdInfo>>,
    ): AdHandle? {
        val cacheList = AdViewCache.current().itemList()
        if (cacheList == null) {
            AdChannelName.logEvent(
                StringDecoder.decode(byteArrayOf(), 9),
                StringDecoder.decode(byteArrayOf(), 191),
            )
            val result = AdResult<AdInfo>(info, AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 157))
            callback.accept(result)
            return null
        }

        val item = cacheList.findItem(info.adId, 0)
        if (item == null) {
            val msg = BuilderDecoder.finishWith(
                byteArrayOf(), 228,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 173)).append(info.adId),
            )
            AdChannelName.logEvent(StringDecoder.decode(byteArrayOf(), 206), msg)
            val result = AdResult<AdInfo>(
                info, AdStatus.ERROR,
                BuilderDecoder.finishWith(
                    byteArrayOf(), 192,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 48)).append(info.adId),
                ),
            )
            callback.accept(result)
            return null
        }

        if (info.loadTime <= 0) {
            val cache = AdViewCache.current()
            // Items whose type has no configured load time fall back to 5 seconds.
            info.loadTime = cache.extras[item.type] ?: 5000L
        }

        val session = AdSession(info, item, callback)
        session.start(host, info.extra)
        return session
    }

    /** The app's ad wrapper's form: the page's host goes the same way; the wrapper's callers keep no handle. */
    override fun loadAd(adInfo: AdInfo, host: AdHost, callback: ResultCallback2<AdResult<AdInfo>>): HostCallback? {
        loadAd(adInfo, PageHost(host), callback)
        return null
    }

    override fun setSoundEnabled(enabled: Boolean) = setDebugEnabled(enabled)

    override fun setDebugEnabled(enabled: Boolean): Boolean {
        if (SdkLauncher.sdkReady) {
            ADNative.setDebug(if (enabled) 1 else 0)
            Utils.setDB(if (enabled) 1 else 0)
            return true
        }
        return false
    }

    override fun showAd(adId: String, callback: ResultCallback2<AdResult<AdInfo>>): Boolean {
        val info = AdInfo(adId)
        val cacheList = AdViewCache.current().itemList()
        if (cacheList == null) {
            AdChannelName.logEvent(
                StringDecoder.decode(byteArrayOf(), 110),
                ByteStringDecoder.decode(byteArrayOf(), 75),
            )
            callback.accept(AdResult(info, AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 241)))
            return false
        }

        val item = cacheList.findItem(adId, 0)
        if (item == null) {
            val tag = ByteStringDecoder.decode(byteArrayOf(), 204)
            val builder = StringBuilder()
            BuilderDecoder.appendWith(byteArrayOf(), 87, builder, adId)
            val msg = BuilderDecoder.finishWith(byteArrayOf(), 104, builder)
            AdChannelName.logEvent(tag, msg)
            val errorBuilder = StringBuilder()
            BuilderDecoder.appendPair(byteArrayOf(), 33, errorBuilder, adId)
            callback.accept(
                AdResult(info, AdStatus.ERROR, BuilderDecoder.completeWith(byteArrayOf(), 153, errorBuilder))
            )
            return false
        }

        val task = AdRequestTask(info, item, callback)
        task.setTimeout(60_000L)
        AdTaskScheduler.shared().submit(task)
        return true
    }
}
