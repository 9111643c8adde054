/*
 * Names app.media.config.IntRange for this package, not Kotlin's IntRange.
 */
package app.scenes.feature.model

typealias ValueRange = app.media.config.IntRange
