/*
 * Reacts only to a tab being reselected, opening that tab's dropdown. Selecting and unselecting a
 * tab do nothing.
 */
package app.media.clean.ui

import com.google.android.material.tabs.TabLayout
import app.cleanup.sort.CleanupTabView

class TabSelectedHandler : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * The tab's custom view has to be a CleanupTabView, or the cast throws.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as CleanupTabView).showDropdown()
    }
}
