/*
 * Keeps one shared record of the last network state, Wi-Fi state, reason and message, plus a count
 * of connections.
 */
package app.network.receiver

import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState

/** The last network and Wi-Fi state that [NetworkReceiver] saw. */
class ConnectionInfoHolder {
    val stateManager = StateManager()
    var connectedCount = 0

    class StateManager {
        var wifiState = WifiState.TYPE_WIFI_UNKNOWN
        var networkState = NetworkState.UNKNOWN
        var isWifi = false
        var reason = 0
        var message = ""
    }

    /**
     * wifiState is not touched here; only clear resets it.
     */
    fun updateState(state: NetworkState, isWifi: Boolean, reason: Int, message: String) {
        stateManager.networkState = state
        stateManager.isWifi = isWifi
        stateManager.reason = reason
        stateManager.message = message
    }

    fun onConnected() {
        connectedCount++
    }

    /**
     * connectedCount survives clear, so it keeps counting across resets.
     */
    fun clear() {
        updateState(NetworkState.UNKNOWN, false, 0, "")
        stateManager.wifiState = WifiState.TYPE_WIFI_UNKNOWN
    }

    companion object {
        /**
         * lazy is synchronized by default, so threads that race on first access still share one
         * instance.
         */
        @JvmStatic
        val instance by lazy { ConnectionInfoHolder() }
    }
}
