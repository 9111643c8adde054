/*
 * Local names: ImageFieldHelper for MediaItemLoader and VideoFieldHelper for MediaQuery, both from
 * app.gallery.media.
 */
package app.media.gallery.helper

typealias ImageFieldHelper = app.gallery.media.MediaItemLoader

typealias VideoFieldHelper = app.gallery.media.MediaQuery
