package app.net.log

import java.net.NetworkInterface

object MacAddress {
    /** The MAC address of wlan0, or null when it can't be read. */
    fun getMacAddress(): String? = try {
        NetworkInterface.getByName("wlan0")?.hardwareAddress?.joinToString(":") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
