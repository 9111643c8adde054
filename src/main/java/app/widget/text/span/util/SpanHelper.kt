/*
 * highlight builds a spannable copy of text and colours the keywords found in it, leaving the rest
 * unstyled.
 */
package app.widget.text.span.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object SpanHelper {
    /** [text] with each of [keywords] in [color]. */
    fun highlight(text: String, keywords: Array<String>, color: Int): SpannableString {
        val span = SpannableString(text)
        for (keyword in keywords) {
            // An empty keyword is skipped, because indexOf would match it at 0. Only the first
            // match is coloured: in "abcab", "ab" colours offsets 0 to 2 only.
            val start = if (keyword.isEmpty()) -1 else text.indexOf(keyword)
            if (start >= 0) span.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}
