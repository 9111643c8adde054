package app.util.span.helper

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Span helpers of the scene cards: finish a hidden text, colour or style a range of a spannable text. */
object SpanHelper {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    fun setForegroundColor(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    fun setStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(StyleSpan(style), start, end, flags)
}
