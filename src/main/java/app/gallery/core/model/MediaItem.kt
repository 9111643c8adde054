/*
 * Gives this package the media model's MediaItem under the same name.
 */
package app.gallery.core.model

typealias MediaItem = app.media.model2.MediaItem
