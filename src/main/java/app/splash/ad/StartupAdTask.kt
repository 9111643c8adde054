package app.splash.ad

import androidx.lifecycle.lifecycleScope
import app.ads.config.remote.AppProxy
import app.data.core.stat.LogCatEvent
import app.config.online.SessionManager
import app.ad.loader2.AdRepository
import app.media.model.ResultCallback2
import app.network.connectivity.ConnectivityChecker
import app.network.connectivity.ConnectivityObserver
import app.network.connectivity.LongObserver
import app.open.splash.sdk.Repository
import app.network.probe.FeatureFlags
import com.vellafen.openlib.ui.FlagResumer
import app.util.text.codec.impl.StringDecoder
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import oO0oo0o0.oooO00o0.oOo00O0

class StartupAdTask(
    val step: SimpleStartupActivity.StartupStep,
    val pendingCount: AtomicInteger,
    val onDone: Runnable
) : FlagResumer() {
    override fun launchAd() {
        Repository.newRequestFragment().log(StringDecoder.decode(byteArrayOf(), 74) + step.capturedId.describe() + StringDecoder.decode(byteArrayOf(), 67))
        LogCatEvent.instance.logEvent(StringDecoder.decode(byteArrayOf(), 43))
        val checker = ConnectivityChecker.lazyInstance.value
        val activity = step.capturedActivity
        val callback = ResultCallback2<Boolean> {
            pendingCount.decrementAndGet()
            onDone.run()
        }
        checker.resultCallback = callback

        FeatureFlags.putFlag(StringDecoder.decode(byteArrayOf(), 237), false)
        val adEnable = checker.tryConnect(oOo00O0.ooOO0O0O(byteArrayOf(), 21), false)

        if (!adEnable) {
            AdRepository.instance.liveData.observe(activity, ConnectivityObserver<Any>(checker))

            SessionManager.lastUpdated.observe(activity, LongObserver(checker))

            checker.pendingJob = activity.lifecycleScope.launch {
                checker.initSdk()
            }

            StringDecoder.decode(byteArrayOf(), 69)
            AppProxy.runPendingInit()
        }
    }
}
