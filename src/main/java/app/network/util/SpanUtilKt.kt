/*
 * Builds a SpannableString in which the given keywords get an absolute text size, and offers an
 * optional bold helper.
 */
package app.network.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

/**
 * 为字符串中的关键词设置字号
 *
 * @param str 全字符串
 * @param keywords 关键词
 * @param textSize 字号大小
 */
fun highlightKeywords(str: String, keywords: Array<String?>, textSize: Int): SpannableString {
    val words = keywords.clone()
    val spannableString = SpannableString(str)
    // A size of zero or less leaves the text unstyled.
    if (textSize > 0) {
        for (word in words) {
            if (word == null) continue
            // Only the first occurrence of each keyword gets a span.
            val indexFlag = str.indexOf(word)
            if (indexFlag >= 0) {
                // Passing true makes textSize count as dip, not pixels.
                val span = AbsoluteSizeSpan(textSize, true)
                spannableString.setSpan(span, indexFlag, indexFlag + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setStyleSpan(spannableString, false, indexFlag, indexFlag + word.length)
            } else {
                // Scanning stops at the first keyword that is not found: with keywords abc, x, def
                // in "abc def", only abc is sized.
                break
            }
        }
    }
    return spannableString
}

/**
 * 内部辅助方法，设置 [android.text.Spannable]的粗体格式。
 *
 * @param spannable 需要设置的[android.text.Spannable]对象。
 * @param whether 是否设置粗体格式。
 */
fun setStyleSpan(spannable: SpannableString, whether: Boolean, start: Int, end: Int) {
    /*设置粗体*/
    if (whether) {
        // Bold covers start up to but not including end, and only when whether is true.
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
