/*
 * ViewPager2 adapter that keeps fragment state through the given FragmentManager and Lifecycle,
 * with one page for each ItemStatus in fragments.
 */
package app.ads.errors

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.config.remote.response.ad.AdConfig
import com.common.base.core.component.ComponentHolder

class PagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<ItemStatus>,
    private val pageSource: ComponentHolder.PageSource,
    private val dataSource: AdConfig,
    private val enabled: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count follows the list passed at construction, so changes to that list must be
     * reported to the adapter.
     */
    override fun getItemCount(): Int = fragments.size

}
