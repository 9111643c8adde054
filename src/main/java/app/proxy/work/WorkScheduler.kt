/*
 * Decides, on each latency report, whether to schedule an app state refresh. Only when no network
 * is active and the remote threshold is zero or less does it compare the distance between the
 * reported and cached latency with an expiry window. Once that distance reaches the window, a
 * main-thread coroutine sets two preference flags and refreshes the state unless it is already
 * ready. Every path other than a short distance returns true.
 */
package app.proxy.work

import app.lib.util.common.debug.log.Logger
import app.ads.config.remote.AppPrefs
import app.proxy.core.base.AppState
import app.proxy.core.base.RemoteSettings
import app.network.probe.core.latency.LatencyCallback
import app.network.probe.core.latency.LatencyStore
import app.network.probe.NetworkProbe
import app.proxy.core.base.task.remote.expire.Timestamp
import app.text.strings.codec.impl.StringDecoder
import secure.strings.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WorkScheduler : LatencyCallback {

    override fun onLatency(latency: Long): Boolean {

        if (!NetworkProbe.hasActiveNetwork()) {
            if (RemoteSettings.store.load().threshold <= 0) {
                // The window is expireTime() times 1000, so 30 becomes 30000.
                val expire = Timestamp.current().expireTime() * 1000
                val lastLatency = LatencyStore.getCachedLatency()
                // abs ignores the order of the two values: 5000 against a cached 12000 gives 7000.
                val diff = Math.abs(latency - lastLatency)
                val tag = WorkConstants.TAG
                Logger.log(tag,
                        StringDecoder.constantPool(byteArrayOf(), 7) + diff
                                + StringDecoder.constantPool(byteArrayOf(), 78) + expire + "]")
                // Only act once the elapsed time has reached the expiry window
                if (diff - expire >= 0L) {
                    Logger.log(tag, TextDecoder.decode(byteArrayOf(), 177))
                    // The coroutine is not awaited, so the true result means a refresh was
                    // scheduled, not completed.
                    GlobalScope.launch(Dispatchers.Main) {
                        // Only an explicit false enters this branch; any other value, null
                        // included if current() allows it, takes the else branch.
                        if (AppState.readyState.current() == false) {
                            AppPrefs.putBoolean(StringDecoder.constantPool(byteArrayOf(), 240), true)
                            AppPrefs.putBoolean(TextDecoder.decode(byteArrayOf(), 29), true)
                            AppState.refresh()
                        } else {
                            Logger.log(WorkConstants.TAG, TextDecoder.decode(byteArrayOf(), 8))
                        }
                    }
                    return true
                }
                return false
            }
        }
        // Reached when a network is active or the remote threshold is positive.
        Logger.log(WorkConstants.TAG, TextDecoder.decode(byteArrayOf(), 61))
        return true
    }
}
