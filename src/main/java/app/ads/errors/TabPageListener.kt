/*
 * Keeps a tab layout in step with a view pager. Scroll progress moves the tab indicator. Selecting
 * a page selects the matching tab and reports its position to the callback.
 */
package app.ads.errors

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo

internal class TabPageListener(
    private var tabLayout: TabLayout,
    private val onPageSelected: oO0O0OOo<Int>
) : ViewPager2.OnPageChangeCallback() {

    private var previousState = ViewPager2.SCROLL_STATE_IDLE
    private var currentState = ViewPager2.SCROLL_STATE_IDLE

    override fun onPageScrollStateChanged(state: Int) {
        previousState = currentState
        currentState = state
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Example: a jump that settles straight from idle has previous IDLE and current SETTLING,
        // so neither text nor indicator updates. After a drag, previous is DRAGGING, so both
        // update.
        val updateText = currentState != ViewPager2.SCROLL_STATE_SETTLING ||
                previousState == ViewPager2.SCROLL_STATE_DRAGGING
        val updateIcon = currentState != ViewPager2.SCROLL_STATE_SETTLING ||
                previousState != ViewPager2.SCROLL_STATE_IDLE
        tabLayout.setScrollPosition(position, positionOffset, updateText, updateIcon)
    }

    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
        onPageSelected.accept(position)
    }
}
