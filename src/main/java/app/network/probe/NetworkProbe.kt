/*
 * Reports whether the device's active network, read through the app context, can reach the
 * internet.
 */
package app.network.probe

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.core.di.AppComponentHolder

object NetworkProbe {
    fun hasActiveNetwork(): Boolean {
        val cm = AppComponentHolder.baseAppComponent.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities are null, so the answer is false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
