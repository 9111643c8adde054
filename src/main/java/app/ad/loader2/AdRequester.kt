package app.ad.loader2

import ad.session.lifecycle.AdProvider
import ad.status.cache.AdInfo
import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.core.loader.api.host.AdHandle
import app.ad.core.loader2.base.api.AdHost
import app.ad.core.loader2.base.result.AdResult
import app.ad.loader2.core.host.api.ActivityHost
import app.media.model.ResultCallback2
import app.media.options.ConfigHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The ad layer's requester: pages ask it for a placement's ad and hear the ad's status; [AdProvider] is the one in use. */
interface AdRequester {

    fun isAdReady(adId: String): Boolean

    fun loadAd(info: AdInfo, host: ActivityHost, callback: ResultCallback2<AdResult<AdInfo>>): AdHandle?

    fun setDebugEnabled(enabled: Boolean): Boolean

    fun showAd(adId: String, callback: ResultCallback2<AdResult<AdInfo>>): Boolean

    /** Loads [placement]'s ad into [host] for [owner]; [listener] hears each status of the ad. */
    fun load(
        placement: String,
        host: AdHost,
        owner: LifecycleOwner,
        options: ConfigHolder = ConfigHolder(),
        listener: ResultCallback2<AdStatus>,
    ): AdHandle? = loadAd(AdInfo(placement, owner), PageHost(host), AdLoadCallback { listener.accept(it.status) })

    companion object {
        private val instance: AdRequester = AdProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** A page's ad host in the form that the requester loads into. */
internal class PageHost(private val host: AdHost) : ActivityHost {
    override val parent: ViewGroup get() = host.parent!!
    override val activity: Activity get() = host.activity ?: parent.context as Activity

    override fun clear() = host.detach()

    override fun attach(target: Any): Boolean {
        host.attach(target)
        return host.isAttached(target)
    }

    override fun detach(target: Any) {
        if (host.isAttached(target)) host.detach()
    }
}
