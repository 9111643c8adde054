package app.base.util

import android.text.format.DateUtils
import app.net.log.TrafficUtils

/** Labels for a total duration (milliseconds) and a size (bytes). */
object FormatUtils {
    fun formatDuration(duration: Long): String = DateUtils.formatElapsedTime(duration / 1000)

    fun formatSize(size: Long): String = TrafficUtils.formatSize(size)
}
