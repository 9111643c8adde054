/*
 * Applies the observed integer as a filter on the sort fragment only when selectedIds contains it.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

class SelectedIdObserver<T>(
    val owner: SortFragment
) : Observer<T> {

    override fun onChanged(id: T) {
        val filter = id as Int?
        if (owner.selectedIds.contains(filter)) {
            owner.applyFilter(filter!!)
        }
    }
}
