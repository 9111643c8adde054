// Span helpers, and a stand-in for a hidden-string decoder: appends the bytes as text, unchanged (no decoding).
package app.text.format.core

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object StringBuilderDecoder {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(StyleSpan(style), start, end, flags)
}
