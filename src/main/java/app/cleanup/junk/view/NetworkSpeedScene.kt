package app.cleanup.junk.view

import android.view.View
import app.base2.BaseRecyclerAdapter
import app.model.contact.SearchResult

/** A junk class row's check box: flips its selection and tells the page. */
class NetworkSpeedScene(val ui: JunkCategoryUi) : BaseRecyclerAdapter.OnItemClickListener<SearchResult> {
    override fun onItemClick(v: View?, position: Int, obj: SearchResult?) {
        val item = obj ?: return
        item.enabled = !item.enabled
        ui.headerAdapter.notifyItemChanged(position)
        ui.onExpandChange(item.enabled, item)
    }
}
