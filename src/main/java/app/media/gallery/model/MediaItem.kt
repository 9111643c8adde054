/*
 * MediaItem here is app.media.model2.MediaItem, a different type from app.media.model.MediaItem.
 */
package app.media.gallery.model

typealias MediaItem = app.media.model2.MediaItem
