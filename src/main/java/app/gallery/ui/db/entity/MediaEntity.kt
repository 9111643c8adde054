/*
 * Gives the gallery database's MediaItem entity the name MediaEntity in this package.
 */
package app.gallery.ui.db.entity

typealias MediaEntity = app.core.gallery.db.entity.MediaItem
