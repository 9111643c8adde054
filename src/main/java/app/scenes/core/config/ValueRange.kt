/*
 * Another name for app.media.config.IntRange, distinct from Kotlin's IntRange.
 */
package app.scenes.core.config

typealias ValueRange = app.media.config.IntRange
