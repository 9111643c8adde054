/*
 * Lets code in this package name app.gallery.GalleryModel directly.
 */
package app.gallery.activity

typealias GalleryModel = app.gallery.GalleryModel
