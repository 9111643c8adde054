package app.network.receiver

/** One Wi-Fi hotspot of a scan: name, BSSID, signal level, flags and capabilities. */
data class ParcelablePage(
    val ssid: String,
    val bssid: String,
    val level: Int,
    val isConnected: Boolean,
    val isSaved: Boolean,
    val capabilities: String
)
