/*
 * Lets code in this package name app.gallery.GalleryModel directly.
 */
package app.gallery.album

typealias GalleryModel = app.gallery.GalleryModel
