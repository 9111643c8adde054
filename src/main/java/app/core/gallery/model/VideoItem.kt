/*
 * Lets this package use MediaItem under the name VideoItem.
 */
package app.core.gallery.model

typealias VideoItem = app.media.model2.MediaItem
