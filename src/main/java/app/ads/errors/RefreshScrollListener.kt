package app.ads.errors

import androidx.recyclerview.widget.RecyclerView
import app.ads.feature.news.feed.databinding.NfIncNewsFeedListBinding as ListBinding
import com.drakeet.multitype.MultiTypeAdapter as ListInterceptor

class RefreshScrollListener constructor(recyclerView: RecyclerView,
                                        val presenter: NewsFeedFragment,
                                        callback: ListInterceptor) :
    RecyclerView.OnScrollListener(){

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!recyclerView.canScrollVertically(1)) {
            presenter.viewModel.loadItems(false)
        }
        val binding = presenter.binding as ListBinding
        // Pull-to-refresh only works while the list is scrolled to the top.
        binding.refreshLayout.isEnabled = recyclerView.canScrollVertically(-1).not()
    }
}
