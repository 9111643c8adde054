/*
 * Names app.media.model.MediaItem as this package's MediaItem.
 */
package app.clean.data.model

typealias MediaItem = app.media.model.MediaItem
