/*
 * Gives the media model's MediaItem the name MediaEntity in this package.
 */
package app.gallery.core.entity

typealias MediaEntity = app.media.model2.MediaItem
