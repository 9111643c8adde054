/*
 * Forwards adapter item clicks, with the tapped view, to the owning fragment's onViewClicked.
 */
package app.ads.errors

import android.view.View

class ItemClickListener(private val owner: NewsFeedFragment) : NewsListAdapter.OnItemClickListener {
    override fun onItemClick(item: BaseNode, view: View) {
        owner.onViewClicked(item, view)
    }
}
