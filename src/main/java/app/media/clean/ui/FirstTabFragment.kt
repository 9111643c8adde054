package app.media.clean.ui

import app.model.contact.Group2

/** Expands a group of the media list by inserting its entries after it, or collapses it by removing them ([SelectionSync]). */
class FirstTabFragment(private val fragment: CleanMediaFragment) : (Boolean, Group2, Int) -> Unit {
    override fun invoke(isAdd: Boolean, group: Group2, index: Int) = SelectionSync(MediaGroupCallback(fragment)).invoke(isAdd, group, index)
}
