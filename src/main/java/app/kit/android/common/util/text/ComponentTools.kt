/*
 * Forwards text, keywords and a colour to ColoredTextBuilder.build through a static method that
 * Java can call.
 */
package app.kit.android.common.util.text

import app.common.ui.text.style.span.ColoredTextBuilder

object ComponentTools {
    @JvmStatic
    fun buildSpan(text: String, keywords: Array<String>, color: Int) = ColoredTextBuilder.build(text, keywords, color)
}
