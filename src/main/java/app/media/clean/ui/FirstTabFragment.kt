package app.media.clean.ui

import app.model.contact.Group2

/** Expands a group of the media list by inserting its entries after it, or collapses it by removing them. */
class FirstTabFragment(private val fragment: CleanMediaFragment) : (Boolean, Group2, Int) -> Unit {
    override fun invoke(isAdd: Boolean, group: Group2, index: Int) {
        val items = fragment.adapter.items.toMutableList()
        if (isAdd) items.addAll(index + 1, group.entries) else items.removeAll(group.entries)
        fragment.adapter.items = items
        fragment.adapter.notifyDataSetChanged()
    }
}
