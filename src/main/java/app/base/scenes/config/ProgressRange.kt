/*
 * Names app.media.config.IntRange ProgressRange in this package.
 */
package app.base.scenes.config

typealias ProgressRange = app.media.config.IntRange
