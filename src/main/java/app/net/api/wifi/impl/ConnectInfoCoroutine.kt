package app.net.api.wifi.impl

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import app.net.log.MacAddress
import app.core.util.context.getAppContext
import app.network.util.NetworkUtils
import app.network.util.WifiUtils
import app.text.builder.core.StringBuilderDecoder
import app.text.decode.core.bytes.TextDecoder
import codec.text.StringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import java.util.Objects

/**
 * 当前网络连接信息的获取实现
 *
 * 支持 WiFi 网络和各种移动网络类型的信息获取。
 *
 */
class ConnectInfoCoroutine{
    suspend fun run (): ConnectInfo {
        // 获取网络连接类型：1 未连接，2~5 移动网络 2G~5G，6 WiFi，7 未知
        val netConnectType: Int
        if (!NetworkUtils.isNetworkAvailable()) {
            netConnectType = 1
        } else {
            val isWifi = try {
                val manager = NetworkUtils.getConnectivityManager()
                if (Build.VERSION.SDK_INT >= 29) {
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    networkCapabilities != null &&
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } else {
                    val activeNetworkInfo = manager.activeNetworkInfo
                    activeNetworkInfo != null && activeNetworkInfo.isConnected &&
                            activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            netConnectType = if (isWifi) {
                6
            } else {
                val telephonyManager = getAppContext()
                    .getSystemService(TextDecoder.decode(byteArrayOf(), 24)) as TelephonyManager
                // 按移动网络制式归类
                when (telephonyManager.networkType) {
                    20 -> 5
                    1, 2, 4, 7, 11 -> 2
                    3, 5, 6, 8, 9, 10, 12, 14, 15 -> 3
                    13 -> 4
                    else -> 7
                }
            }
        }
        val ssid: String
        val netWork: ConnectInfo.NetworkType
        var ip: String? = null
        var bandwidth: String? = null
        var mac: String? = null
        var level = 0

        when (netConnectType) {
            1 -> {
                // 未连接网络
                netWork = ConnectInfo.NetworkType.NOT_CONNECTED
                ssid = TextDecoder.decode(byteArrayOf(), 175)
            }

            2 -> {
                // 2G 移动网络
                netWork = ConnectInfo.NetworkType.MOBILE_2G
                ssid = TextDecoder.decode(byteArrayOf(), 111)
            }

            3 -> {
                // 3G 移动网络
                netWork = ConnectInfo.NetworkType.MOBILE_3G
                ssid = TextDecoder.decode(byteArrayOf(), 43)
            }

            4 -> {
                // 4G 移动网络
                netWork = ConnectInfo.NetworkType.MOBILE_4G
                ssid = StringDecoder.decode(byteArrayOf(), 99)
            }

            5 -> {
                // 5G 移动网络
                netWork = ConnectInfo.NetworkType.MOBILE_5G
                ssid = TextDecoder.decode(byteArrayOf(), 219)
            }

            6 -> {
                // WiFi 网络 - 获取详细连接信息
                var rawSsid: String? = null
                var wifiInfo: WifiInfo? = null
                try {
                    wifiInfo = WifiUtils.wifiManager.connectionInfo
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                wifiInfo?.let {
                    // 获取并清理 SSID（去除首尾引号）
                    var wifiSSID = it.ssid ?: ""
                    if (wifiSSID.startsWith('"') && wifiSSID.endsWith('"')) {
                        wifiSSID = wifiSSID.substring(1, wifiSSID.length - 1)
                    }
                    rawSsid = wifiSSID
                    if (Objects.equals(
                            rawSsid,
                            TextDecoder.decode(byteArrayOf(), 71)
                        )
                    ) rawSsid =
                        TextDecoder.decode(byteArrayOf(), 148)

                    // 获取信号强度（共 5 级）
                    val rssi = it.rssi
                    level = WifiManager.calculateSignalLevel(rssi, 5)

                    // ip 地址
                    ip = (it.ipAddress and 0xFF).toString() +
                            TextDecoder.decode(byteArrayOf(), 136) +
                            (it.ipAddress shr 8 and 0xFF) +
                            StringDecoder.decode(byteArrayOf(), 218) +
                            (it.ipAddress shr 16 and 0xFF) +
                            TextDecoder.decode(byteArrayOf(), 152) +
                            (it.ipAddress shr 24 and 0xFF)

                    // 网络带宽(Mbps)
                    bandwidth = StringBuilderDecoder.decode(
                        byteArrayOf(),
                        91,
                        StringBuilder().append(it.linkSpeed)
                    )
                    mac = MacAddress.getMacAddress()

                    if (Objects.equals(mac, null)) mac = it.macAddress
                }
                netWork = ConnectInfo.NetworkType.WIFI
                ssid = rawSsid.orEmpty()
            }

            else -> {
                // 未知网络类型
                netWork = ConnectInfo.NetworkType.UNKNOWN
                ssid = TextDecoder.decode(byteArrayOf(), 46)
            }
        }

        return ConnectInfo(
            networkType = netWork,
            ssid = ssid,
            ip = ip,
            bandwidth = bandwidth,
            mac = mac,
            singleHao = level
        )
    }
}
