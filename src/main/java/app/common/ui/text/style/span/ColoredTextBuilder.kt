/*
 * Highlights each keyword within text in the given colour through SpanHelper.
 */
package app.common.ui.text.style.span

import app.widget.text.span.util.SpanHelper

object ColoredTextBuilder {
    fun build(text: String, keywords: Array<String>, color: Int) = SpanHelper.highlight(text, keywords, color)
}
