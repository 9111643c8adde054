/*
 * Reports whether the device has a usable network connection. On API 29 and later it checks the
 * active network's capabilities; below that, it uses the older network-info check. Any exception
 * gives false.
 */
package app.network.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.core.util.context.getAppContext
import lib.text.StringDecoder

/**
 * 网络检测
 */
object NetworkUtils {
    /**
     * 检测网络是否可用
     */
    fun isNetworkAvailable(): Boolean {
        return try {
            val connectivityManager = getConnectivityManager()
            // A network counts only if it has a cellular, Wi-Fi or ethernet transport; any other
            // transport, or no capabilities for the active network, gives false.
            if (Build.VERSION.SDK_INT >= 29) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.let {
                    return when {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            // 移动网络模式
                            true
                        }
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            // WIFI网络
                            true
                        }
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                            // 以太网
                            true
                        }
                        else -> {
                            // 未知网络
                            false
                        }
                    }
                }
                return false
            } else {
                // Before API 29, the answer is the active network's isConnected, or false when
                // there is no active network.
                connectivityManager.activeNetworkInfo?.let {
                    return it.isConnected
                }
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The cast throws if the service is not a ConnectivityManager; isNetworkAvailable catches that
     * and returns false.
     */
    fun getConnectivityManager(): ConnectivityManager = getAppContext()
        .getSystemService(StringDecoder.decode(byteArrayOf(), 245)) as ConnectivityManager
}
