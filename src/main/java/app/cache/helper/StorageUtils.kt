/*
 * Provides text and storage helpers: colorize wraps text in a single colour span, and
 * getStorageUsedPercent reads block counts from external storage and formats the used share as a
 * percent string.
 */
package app.cache.helper

import android.os.Environment
import android.os.StatFs
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {

    @JvmStatic
    fun colorize(text: String, color: Int): SpannableStringBuilder = SpannableStringBuilder().apply {
        append(text)
        // The span covers the whole text; with EXCLUSIVE_INCLUSIVE, text later inserted at its end
        // also takes the colour.
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    // Used share of external storage in percent, truncated to two decimals.
    @JvmStatic
    fun getStorageUsedPercent(): String {
        val path = Environment.getExternalStorageDirectory().path
        val stat = StatFs(path)
        val total = stat.blockCount.toLong()
        val free = stat.availableBlocks.toLong()
        val used = stat.blockSize.toDouble() * total
        val avail = stat.blockSize.toDouble() * free
        // This is the free fraction, for example 250 free of 1000 blocks gives 0.25.
        val percent = avail / used
        val scale = 2
        val percentStr = BigDecimal((1 - percent) * 100).setScale(scale, RoundingMode.DOWN).toDouble()
        return "$percentStr%"
    }
}
