/*
 * Another name for app.media.config.IntRange used in this package.
 */
package app.scenes.lib.config

typealias ProgressRange = app.media.config.IntRange
