package app.common.ui.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Span helpers: colour or style a range of a spannable text. */
object SpanHelper {
    fun setForegroundColor(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    fun setTextStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(StyleSpan(style), start, end, flags)
}
