/*
 * Process-wide entry point for ads that forwards every AdManager call to a manager it holds. When
 * no manager is held, each call fails at once: a logged false, or an ERROR result plus a null or
 * false return. The convenience methods build an AdInfo and a host, an ActivityHost for splash or
 * a ViewGroupHost for banners, and all pass through loadAd, which wraps the caller's callback in
 * AdLoadCallback.
 */
package app.ad.sdk.load.loader2

import android.app.Activity
import android.view.ViewGroup
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import network.api.ValueHolder
import app.media.model.ResultCallback2
import app.ui.banner.view.BannerRenderer
import app.ad.sdk.load.loader2.container.ActivityHost
import app.ad.core.loader2.base.host.ViewGroupHost
import app.ad.sdk.load.loader2.host.AdHost
import app.ad.loader2.core.host.api.HostCallback
import app.ad.core.loader2.base.result.AdResult
import ad.status.cache.AdInfo
import app.common.util.strings.decode.StringDecoder
import support.model.AdOptions
import support.text.StringCipher

/**
 * The held value is the delegate manager; it is read through this.value, which may be null.
 */
class AdLoader private constructor() : ValueHolder<AdManager>(), AdManager {

    companion object {
        /**
         * Created on first access; lazy's default synchronized mode yields a single instance
         * across threads.
         */
        val instance: AdLoader by lazy { AdLoader() }

        init {
            StringCipher.decode(byteArrayOf(), 170)
        }
    }

    override fun isAdReady(unitId: String): Boolean {
        // Read once into a local so the null check and the forwarded call use the same reference.
        val manager = this.value
        if (manager == null) {
            RequestParams.log(StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 134))
            return false
        }
        return manager.isAdReady(unitId)
    }

    override fun loadAd(
        adInfo: AdInfo,
        host: AdHost,
        callback: ResultCallback2<AdResult<AdInfo>>
    ): HostCallback? {
        RequestParams.log(StringCipher.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 89) + adInfo)
        val manager = this.value
        if (manager == null) {
            // With no manager the failure is delivered synchronously, before null is returned, so
            // callers must handle both the ERROR result and a null HostCallback.
            callback.accept(
                AdResult(
                    adInfo,
                    AdStatus.ERROR,
                    StringCipher.decode(byteArrayOf(), 54)
                )
            )
            return null
        }
        // The caller's callback is wrapped, so the manager reports through AdLoadCallback rather
        // than the original callback.
        return manager.loadAd(adInfo, host, AdLoadCallback(callback))
    }

    /**
     * For example, buildRequest("u", host, callback = cb) builds AdInfo("u", null, null) with
     * priority 320 and level 0, then goes through loadAd.
     */
    fun buildRequest(
        unitId: String,
        host: AdHost,
        data: AdOptions? = null,
        sub: BannerRenderer? = null,
        priority: Int = 320,
        level: Int = 0,
        callback: ResultCallback2<AdResult<AdInfo>>
    ): HostCallback? {
        val adInfo = AdInfo(unitId, data, sub)
        adInfo.priority = priority
        adInfo.level = level
        return loadAd(adInfo, host, callback)
    }

    fun loadNative(
        unitId: String,
        host: AdHost,
        data: AdOptions,
        builder: ResultCallback2<AdInfo>,
        callback: ResultCallback2<AdResult<AdInfo>>
    ): HostCallback? {
        val adInfo = AdInfo(unitId, data)
        // The builder runs before the request starts, so it can fill in the AdInfo that loadAd
        // will send.
        builder.accept(adInfo)
        return loadAd(adInfo, host, callback)
    }

    override fun setSoundEnabled(enabled: Boolean): Boolean {
        val manager = this.value
        // A false return means either no manager or a false answer from the manager; the two
        // cannot be told apart.
        if (manager == null) {
            RequestParams.log(StringCipher.decode(byteArrayOf(), 252), StringCipher.decode(byteArrayOf(), 34))
            return false
        }
        return manager.setSoundEnabled(enabled)
    }

    fun showSplash(
        unitId: String,
        activity: Activity,
        data: AdOptions,
        callback: ResultCallback2<AdResult<AdInfo>>
    ): HostCallback? {
        return loadAd(
            AdInfo(unitId, data),
            ActivityHost(activity),
            callback
        )
    }

    override fun showAd(
        unitId: String,
        callback: ResultCallback2<AdResult<AdInfo>>
    ): Boolean {
        RequestParams.log(StringDecoder.decode(byteArrayOf(), 200), StringDecoder.decode(byteArrayOf(), 109) + unitId)
        val manager = this.value
        if (manager == null) {
            // No request info exists here, so the ERROR result carries an AdInfo built from the
            // unit id alone.
            callback.accept(
                AdResult(
                    AdInfo(unitId),
                    AdStatus.ERROR,
                    StringCipher.decode(byteArrayOf(), 24)
                )
            )
            return false
        }
        return manager.showAd(unitId, callback)
    }

    fun showBanner(
        unitId: String,
        container: ViewGroup,
        data: AdOptions,
        callback: ResultCallback2<AdResult<AdInfo>>
    ): HostCallback? {
        return loadAd(
            AdInfo(unitId, data),
            ViewGroupHost(container),
            callback
        )
    }

    // Shows the ad with a shared callback that does not handle the result.
    fun canShow(unitId: String): Boolean {
        return showAd(unitId, NoOpAdCallback)
    }
}
