/*
 * Lets code in this package name app.gallery.GalleryModel directly.
 */
package app.gallery.main

typealias GalleryModel = app.gallery.GalleryModel
