/*
 * Shows a tab strip above a pager whose pages are built from a list of TextPair tabs loaded by an
 * activity-scoped view model. initData copies a string and an int argument into the view model,
 * looks up a PlayerPool entry by that string, calls its onCreate and starts loading. Loading shows
 * the loading view and launches loadTabs. Each list that networkSpeedScene emits replaces the
 * adapter's pages and hides the loading view. The stored entry also receives onResume and, when
 * the view is destroyed, onDestroy.
 */
package news.multi.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.binding.fragment.BaseBindingFragment
import app.module.common.media.log.i
import app.module.common.media.player.PlayerPool
import app.module.common.media.player.TimerCoroutineScope
import app.ui.tabs.model.TextPair
import app.module.content.news.R
import app.module.content.news.databinding.ConsoleListFragment
import app.module.content.news.ui.multi.list.NewsListFragment
import com.google.android.material.tabs.TabLayout
import oO0oo0o0.o0OOOoOo.ooOooo0o.OOOOOO0

class NewsMultiFragment : BaseBindingFragment<ConsoleListFragment, NewsMultiViewModel>() {
    private val viewModelDelegate by lazy { NewsPagerAdapter(childFragmentManager) }

    override fun getLayoutId(): Int = R.layout.news_fragment_news_multi

    override fun initData() {
        // A missing bundle or key gives an empty string, so the PlayerPool lookup never receives
        // null.
        val argument = arguments?.getString(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 167), ""
        ).orEmpty()

        // getInt yields 0 for a missing key, and the elvis operator covers a missing bundle.
        val index = arguments?.getInt(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 241)
        ) ?: 0
        viewModel.apply {
            this.index = index
            this.argument = argument
            // The lookup may yield null, so every later call on tabListener is null-safe.
            tabListener = PlayerPool.getInstance().getEntry(argument)
        }
        val builder = StringBuilder()
        oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooOOoo(byteArrayOf(), 204, builder, argument)
        TimerCoroutineScope.i(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 107),
            builder.append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 173)).append(index).toString()
        )

        // This runs only when an entry was found, and it pairs with onDestroy in onDestroyView.
        viewModel.tabListener?.onCreate()
        loadData()
    }

    override fun initObserver() {
        viewModel.networkSpeedScene.observe(viewLifecycleOwner) { tabs ->
            viewModelDelegate.fragments = tabs
            // Without this call the pager keeps the old count and pages after the list is swapped.
            viewModelDelegate.notifyDataSetChanged()
            // The loading view is hidden on every emission, even when the list is empty.
            binding.loadingView.visibility = View.GONE
        }
    }

    override fun initView() {
        val tabsLayout = binding.tabLayout
        val viewPager = binding.viewPager
        viewPager.adapter = viewModelDelegate
        ViewPagerTabListener(viewPager).apply {
            tabsLayout.addOnTabSelectedListener(this)
        }

        binding.apply {
            tabLayout.setupWithViewPager(viewPager)
            // Tapping the error view retries the same load.
            errorLayout.errorView.setOnClickListener {
                loadData()
            }
        }
    }

    // The view model is scoped to the host activity
    override fun createViewModel(): NewsMultiViewModel =
        ViewModelProvider(requireActivity(), NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)

    /**
     * Returns the pager adapter itself, despite the method name.
     */
    fun getViewModel2(): NewsPagerAdapter {
        return viewModelDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.tabListener?.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        viewModel.tabListener?.onResume()
    }

    fun loadData() {
        TimerCoroutineScope.i(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 228),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 170) + this
        )
        binding.apply {
            loadingView.visibility = View.VISIBLE
            errorLayout.errorView.visibility = View.GONE
        }
        with(viewModel) {
            // launch runs on the view model, and results reach the screen only through the
            // networkSpeedScene observer.
            launch { loadTabs() }
        }
    }

    companion object

    // Moves the pager to the tab the user selected
    class ViewPagerTabListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            // The tab index maps directly to the page index, so the third tab (position 2) shows
            // page 2.
            viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    class NewsPagerAdapter(
        fm: FragmentManager
    ) : OOOOOO0(fm, 1) {

        /**
         * This stays null until the first emission, so getCount reports 0 and no pages are built.
         */
        var fragments: List<TextPair>? = null

        override fun getCount(): Int {
            return fragments?.size ?: 0
        }

        override fun getItem(i: Int): Fragment {
            // With three tabs the pager asks for i = 0..2, and each call builds a NewsListFragment
            // from that TextPair.
            return NewsListFragment.newInstance(fragments?.get(i))
        }
    }
}
