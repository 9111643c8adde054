package com.vellafen.sceneslib.manager.network

data class ConnectInfo(
    val networkType: NetworkType = NetworkType.UNKNOWN,
    val ssid: String = "",
    val ip: String? = null,
    val bandwidth: String? = null,
    val mac: String? = null,
    val singleHao: Int = 0,
    val bssid: String = "",
    val newwork_id: Int = 0,
    val address: String = "",
    val detailed_state: String = ""
) {
    val name: String get() = ssid

    enum class NetworkType { NOT_CONNECTED, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, WIFI, UNKNOWN }
}
