/*
 * MediaItem here is the same type as app.media.model.MediaItem.
 */
package app.media.library.model

typealias MediaItem = app.media.model.MediaItem
