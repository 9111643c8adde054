package app.media.clean.ui

import app.model.contact.Group2

/** Expands a group by inserting its entries after it, or collapses it by removing them. */
internal class UpdateListLambda
internal constructor(private val fragment: SortFragment)
: Function3<Boolean, Group2, Int, Unit> {

    override fun invoke(isAdd: Boolean, group: Group2, index: Int) {
        if (isAdd) {
            fragment.adapterItems.addAll(index + 1, group.entries)
        } else
            fragment.adapterItems.removeAll(group.entries)
        fragment.adapter.items = fragment.adapterItems
        fragment.adapter.notifyDataSetChanged()
    }
}
