/*
 * Gives the gallery database's MediaItem entity a name in this package.
 */
package app.db.entity

typealias MediaItem = app.core.gallery.db.entity.MediaItem
