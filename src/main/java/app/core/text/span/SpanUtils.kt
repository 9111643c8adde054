/*
 * Colours a range of a Spannable in place by attaching a ForegroundColorSpan. start, end and flags
 * are passed straight to setSpan.
 */
package app.core.text.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan

object SpanUtils {
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
}
