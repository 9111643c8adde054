/*
 * Contract for a screen hosting tabs: it exposes its ViewPager, TabLayout and BottomTab list, and
 * supports selecting and resetting.
 */
package app.tabs

import androidx.viewpager.widget.ViewPager
import app.tabs.core.BottomTab
import com.google.android.material.tabs.TabLayout

interface TabsView {

    fun getViewPager(): ViewPager

    fun getTabLayout(): TabLayout

    fun getTabs(): List<BottomTab>

    fun selectTab(position: Int, tab: BottomTab)

    fun reset()
}
