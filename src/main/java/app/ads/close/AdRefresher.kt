package app.ads.close

import ad.status.cache.AdInfo
import android.os.Handler
import android.os.Looper
import app.ad.core.loader2.base.result.AdResult
import app.ad.loader2.AdRepository
import app.ad.sdk.load.loader2.AdLoader
import app.ads.dialog.presenter.SyncWorker
import app.config.online.SessionManager
import app.feature.main.ads.logging.ConfigStore
import app.media.model.ResultCallback2
import codec.strings.ByteStringDecoder

/**
 * The close-ad refresh: on each message of its main-looper handler (AdCloseMessageHandler) it loads the refresh ad
 * when its gate lets it through and posts the next message after the interval.
 *
 * Its keys: the four of its gate's store (AdConfigStrings) and the one that AdCloseConsumer stamps with the time a
 * refreshed ad closed. They are hidden strings, empty in this copy.
 */
object AdRefresher {
    const val tagLoad = ""
    const val tagFragment = ""
    const val tagSchedule = ""
    const val tagRefresh = ""
    const val tagState = ""

    /** The refresh's gate: its settings' daily limit and mode, its counters under the keys above. */
    private val gate by lazy { SyncWorker(AdSettingsProvider(), AdConfigStrings(), ConfigStore.createSecondary()) }

    private val handler by lazy { Handler(Looper.getMainLooper(), AdCloseMessageHandler) }

    /**
     * Loads the slot of the type that AdCloseConsumer stamps, when the gate lets it through; AdCloseConsumer hears
     * its results.
     */
    suspend fun loadAd() {
        if (!gate.shouldSync() || !gate.waitForFreshData() || !gate.sync(false)) return
        val items = AdRepository.getInstance().result
        val item = items?.findItem(ByteStringDecoder.decode(byteArrayOf(), 160), 1)
            ?: items?.findItem(ByteStringDecoder.decode(byteArrayOf(), 146), 1)
            ?: return
        AdLoader.instance.showAd(item.name, ResultCallback2<AdResult<AdInfo>> { AdCloseConsumer.accept(it) })
        gate.increaseDailyCount(false)
    }

    /** Posts the next refresh message [delayMillis] from now. */
    fun scheduleRefresh(delayMillis: Long) {
        handler.sendEmptyMessageDelayed(0, delayMillis)
    }

    /** The refresh interval: the session settings' ad refresh window, in seconds (120 when unset, as the ad page's gate reads it). */
    fun getIntervalMillis(): Long = (SessionManager.getSession()?.settings()?.timeoutMillis ?: 120L) * 1000L
}
