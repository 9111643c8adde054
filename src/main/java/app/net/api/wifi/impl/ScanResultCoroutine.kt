package app.net.api.wifi.impl

import android.net.wifi.ScanResult
import app.network.util.WifiUtils

/**
 * WiFi 扫描结果获取实现
 *
 * 通过 Android WifiManager 获取周围的 WiFi 热点，获取失败时返回 null。
 */
class ScanResultCoroutine {
    suspend fun run(): List<ScanResult>? {
        return try {
            WifiUtils.wifiManager.scanResults
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
