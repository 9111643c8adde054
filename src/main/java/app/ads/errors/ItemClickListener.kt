package app.ads.errors

import android.view.View

class ItemClickListener(private val owner: NewsFeedFragment) : app.feed.adapter.ItemClickListener {
    override fun onItemClick(item: BaseNode, view: View) {
        owner.onViewClicked(item, view)
    }
}
