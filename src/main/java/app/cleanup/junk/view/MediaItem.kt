package app.cleanup.junk.view

import android.view.View
import app.base2.BaseRecyclerAdapter
import app.model.contact.Tag

/** A category tag tap: opens the tag's detail through the page. */
class MediaItem(val ui: JunkCategoryUi) : BaseRecyclerAdapter.OnItemClickListener<Tag> {
    override fun onItemClick(v: View?, position: Int, obj: Tag?) {
        obj?.let { ui.onItemClick(it) }
    }
}
