package app.common.ui.text.span.util

import app.widget.text.span.util.SpanHelper

object ColoredTextBuilder {
    fun resolve(text: String, keywords: Array<String>, color: Int) = SpanHelper.highlight(text, keywords, color)
}
