/*
 * SpanRange is Kotlin's IntRange under a name local to this package.
 */
package app.media.config

typealias SpanRange = IntRange
