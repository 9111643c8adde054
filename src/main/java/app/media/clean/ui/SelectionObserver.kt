/*
 * Forwards a changed Int to the owner's sortItems, ignoring values absent from owner.ids.
 */
package app.media.clean.ui

import support.lifecycle.ChangeObserver

class SelectionObserver<T>(@JvmField val owner: CleanMediaFragment) : ChangeObserver<Int> {

    override fun onChanged(category: Int) {
        if (!owner.ids.contains(category)) return
        owner.sortItems(category)
    }
}
