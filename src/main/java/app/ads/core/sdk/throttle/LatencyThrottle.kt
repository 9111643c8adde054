package app.ads.core.sdk.throttle

import app.ads.config.remote.AppProxy
import app.network.probe.core.latency.LatencyCallback

/**
 * Refreshes the ad enabled state on each report once the proxy is initialized.
 * Returns true while ads are disabled.
 */
class LatencyThrottle : LatencyCallback {
    override fun onLatency(latencyMs: Long): Boolean {
        if (AppProxy.initialized) {
            AdLoader.refresh(latencyMs)
        }
        return !AdLoader.enabled.get()
    }
}
