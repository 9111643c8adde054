// Colour spans, and a stand-in for a hidden-string decoder: appends the bytes as text, unchanged (no decoding).
package app.support.helper.text.builder

import android.text.Spannable
import android.text.style.ForegroundColorSpan

object TextHelper {
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): StringBuilder =
        builder.append(String(bytes)).append(value)

    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(value).append(String(bytes)).toString()
}
