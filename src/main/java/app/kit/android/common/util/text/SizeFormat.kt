package app.kit.android.common.util.text

import app.net.log.TrafficUtils

/** A download speed in bytes a second as its figure and its label. */
object SizeFormat {
    @JvmStatic
    fun getSpeed(bytes: Long): String = TrafficUtils.formatSize(bytes)

    @JvmStatic
    fun getSpeedTitle(bytes: Long): String = TrafficUtils.getSizeUnit(bytes)
}
