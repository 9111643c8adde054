/*
 * Gives this package the shared media item type under its own path.
 */
package app.cleanup.media.model

typealias MediaItem = app.media.model.MediaItem
