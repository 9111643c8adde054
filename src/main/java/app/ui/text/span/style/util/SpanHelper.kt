/*
 * Lets this package use app.widget.text.span.util.SpanHelper under a short name.
 */
package app.ui.text.span.style.util

typealias SpanHelper = app.widget.text.span.util.SpanHelper
