package app.ads.errors

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.config.remote.response.ad.AdConfig
import app.core.ui.base.component.ComponentHolder

class PagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: List<ItemStatus>,
    private val pageSource: ComponentHolder.Host,
    private val dataSource: AdConfig,
    private val enabled: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /** A tab's page: the news list of that category, its graph built for the tab's code in this pager's host. */
    override fun createFragment(position: Int): Fragment = NewsFeedFragment().also {
        AppStateFactory(NewsFeedModule(fragments[position].code, pageSource), CleanPresenter(), `AppStateFactory$AppStateModule`())
            .inject(it)
    }

}
