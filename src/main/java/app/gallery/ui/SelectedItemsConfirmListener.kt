/*
 * Lets the confirm listener's name refer to BatchDeleter within this package.
 */
package app.gallery.ui

typealias SelectedItemsConfirmListener = BatchDeleter
