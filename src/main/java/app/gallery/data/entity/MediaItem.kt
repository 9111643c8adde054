/*
 * Gives this package the gallery database's MediaItem entity under the same name.
 */
package app.gallery.data.entity

typealias MediaItem = app.core.gallery.db.entity.MediaItem
