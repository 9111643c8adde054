/*
 * Lets this package use app.media.config.IntRange under this name.
 */
package app.scenes.core.entity

typealias ValueRange = app.media.config.IntRange
