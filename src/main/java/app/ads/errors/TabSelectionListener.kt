/*
 * Keeps a ViewPager2 in step with a TabLayout by moving the pager to the selected tab's position.
 */
package app.ads.errors

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(var viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored, and unselect and reselect events change nothing.
        tab?.let {
            viewPager.setCurrentItem(it.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
