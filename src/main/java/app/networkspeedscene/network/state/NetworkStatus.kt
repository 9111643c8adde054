/*
 * Answers whether the active network uses Wi-Fi or cellular transport, asking the system
 * connectivity service afresh on each call.
 */
package app.networkspeedscene.network.state

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.runtime.AppEnvironment

/** Which transport the active network uses. */
object NetworkStatus {
    private fun hasTransport(transport: Int): Boolean {
        val context = AppEnvironment.contextProvider?.call() ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no context or no active network, the capabilities are null and the comparison gives
        // false.
        return manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(transport) == true
    }

    fun isWifiActive() = hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

    fun isCellularActive() = hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}
