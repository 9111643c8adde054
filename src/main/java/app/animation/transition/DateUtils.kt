/*
 * Formats dates in the device's default locale and checks whether a timestamp falls on a different
 * day than now. Loading the object runs five decode calls whose results are thrown away.
 */
package app.animation.transition

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import strings.codec.StringDecoder
import app.text.codec.internal.runtime.TextDecoder

object DateUtils {

    // Decoded when the object loads; the results are not kept.
    init {
        TextDecoder.decode(byteArrayOf(), 87)
        StringDecoder.decode(byteArrayOf(), 3)
        StringDecoder.decode(byteArrayOf(), 59)
        TextDecoder.decode(byteArrayOf(), 49)
        TextDecoder.decode(byteArrayOf(), 166)
    }

    /**
     * Builds a new formatter on each call, so no formatter is shared between calls.
     */
    fun formatDate(date: Date, pattern: String): String {
        return SimpleDateFormat(
            pattern, Locale.getDefault()
        ).format(date)
    }

    /**
     * A null timestamp returns false. Only DAY_OF_YEAR is compared and the year is ignored, so the
     * same day number in different years counts as the same day.
     */
    fun isDifferentDay(timestamp: Long?): Boolean {
        timestamp ?: return false
        val calendar = Calendar.getInstance()
        val today = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return (calendar.get(Calendar.DAY_OF_YEAR)
                != today.get(Calendar.DAY_OF_YEAR))
    }
}
