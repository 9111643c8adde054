package app.net.api.wifi

import app.network.receiver.ParcelablePage
import com.vellafen.sceneslib.manager.network.ConnectInfo

/**
 * WiFi 网络 API 接口
 *
 * 提供 WiFi 相关的网络操作，包括获取连接信息和扫描可用的 WiFi 热点。
 */
interface WifiApi {

    /**
     * 获取当前网络连接信息
     *
     * 返回设备当前的网络连接状态，包括网络类型（WiFi/移动网络）、
     * SSID、IP 地址、信号强度等信息。
     *
     * @return 当前网络的 [ConnectInfo] 对象，包含完整的连接信息。
     *
     */
    suspend fun getConnectInfo() : ConnectInfo?

    /**
     * 获取周围可用的 WiFi 热点列表
     *
     * 扫描并返回设备可以检测到的 WiFi 网络，
     * 每个热点的信息封装在 [ParcelablePage] 对象中。
     *
     * @return 扫描到的 WiFi 热点列表。
     */
    suspend fun getScanResults(): List<ParcelablePage>?
}
