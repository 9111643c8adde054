/*
 * Function object that re-runs GalleryModel.refresh with the source's current AdHost and
 * itemState.
 */
package app.gallery.ui

import app.gallery.main.GalleryModel

class RefreshAction (val source: ConsoleListFragment) : () -> Unit {
    override fun invoke() {
        GalleryModel.refresh(source.AdHost, source.itemState)
    }

}
