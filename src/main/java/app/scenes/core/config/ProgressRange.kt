/*
 * Names app.media.config.IntRange for this package, not Kotlin's own IntRange.
 */
package app.scenes.core.config

typealias ProgressRange = app.media.config.IntRange
