/*
 * Wraps text in a SpannableStringBuilder colored across its full length.
 */
package app.gallery.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColorTextBuilder {
    fun colorize(text: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(text)
        // EXCLUSIVE_INCLUSIVE makes text appended at the end take the color, but not text inserted
        // at the start.
        builder.setSpan(
            ForegroundColorSpan(color),
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return builder
    }
}
