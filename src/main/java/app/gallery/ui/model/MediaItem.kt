/*
 * Gives this package the gallery database's MediaItem entity under the same name.
 */
package app.gallery.ui.model

typealias MediaItem = app.core.gallery.db.entity.MediaItem
