/*
 * Shows one news category in a RecyclerView made in code. The category comes as a TextPair
 * argument; its value chooses the binder and the category fetched, and page 0 loads on the view's
 * lifecycle scope.
 */
package app.module.content.news.ui.multi.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.cpu.listener.News360Impl
import app.news.ad.imagelist.NewsAdapter
import app.ui.tabs.model.ItemState
import app.ui.tabs.model.TextPair
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch

/** The news of one category: a list loaded from the news repository. */
class NewsListFragment : Fragment() {
    val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NewsListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a tab, as when newInstance got null, no binder is registered and nothing loads,
        // so the list stays empty.
        val tab = arguments?.getParcelable<TextPair>(ARG_TAB) ?: return
        adapter.register(ItemState::class.java, NewsAdapter(tab.value))
        // The view's scope cancels the load when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = News360Impl.binding.value.fetchNewsList(tab.value, 0)
            if (result.isZero) {
                // Items are replaced only when isZero holds; a null payload shows an empty list.
                adapter.items = result.payload.orEmpty()
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        private val ARG_TAB = TextPair::class.java.name

        fun newInstance(tab: TextPair?) = NewsListFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_TAB, tab) }
        }
    }
}
