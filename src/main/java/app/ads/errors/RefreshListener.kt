package app.ads.errors

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val owner: NewsFeedFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        NewsFeedFragment.Companion.let {
            owner.viewModel.loadItems(true)
        }
    }
}
