/*
 * Links the tab strip to the host activity's pager and popups. Selecting a tab moves the pager,
 * clears item checks and applies a default sort for the first two positions. Reselecting a tab
 * opens the sort popup for the page shown and updates the tab item's drawable.
 */
package app.cleanup.appmanager.page

import app.cleanup.R
import app.text.TextDecoder
import cleanup.appmanager.AppManagerActivity
import codec.strings.StringDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val host: AppManagerActivity) : TabLayout.OnTabSelectedListener {
    // Shows the popup for the current page if it is not showing yet.
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // The page is judged by the pager's primary fragment, not by the tab passed in. An
        // unmatched or null fragment does nothing.
        val fragment = host.pagerAdapter?.primaryFragment

        if (fragment is FirstTabFragment) {
            // The popup is shown only when none exists or the current one is not showing, so a
            // visible popup is not shown again.
            if (host.popupWindow != null) {
                if (!host.popupWindow!!.isShowing) {
                    host.showTabPopup(StringDecoder.decode(byteArrayOf(), 188))
                }
            } else {
                host.showTabPopup(StringDecoder.decode(byteArrayOf(), 188))
            }

            // updateTabItem gets 0 for the first two pages and 1 for ThirdTabFragment.
            host.updateTabItem(R.drawable.app_manager_pop_down, 0)
        } else if (fragment is SecondTabFragment) {
            if (host.popupWindow != null) {
                if (!host.popupWindow!!.isShowing) {
                    host.showTabPopup(TextDecoder.decode(byteArrayOf(), 8))
                }
            } else {
                host.showTabPopup(TextDecoder.decode(byteArrayOf(), 8))
            }

            host.updateTabItem(R.drawable.app_manager_pop_down, 0)
        } else if (fragment is ThirdTabFragment) {
            if (host.popupWindow != null) {
                if (!host.popupWindow!!.isShowing) {
                    host.showTabPopup(StringDecoder.decode(byteArrayOf(), 43))
                }
            } else {
                host.showTabPopup(StringDecoder.decode(byteArrayOf(), 43))
            }

            host.updateTabItem(R.drawable.app_manager_pop_down, 1)
        }
    }

    // Moves the pager to the tab, resets the check states and sorts the page.
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position
        // A null tab or a null position is ignored.
        if (position != null) {
            host.viewPager?.currentItem = position

            host.viewModel.checkState.checkedMap()?.clear()

            // Only positions 0 and 1 trigger a sort, with codes 3 and 5. Other positions keep the
            // current order, although checks are still cleared.
            if (position == 0) {
                host.viewModel.sortApps(3, true)
            } else if (position == 1) {
                host.viewModel.sortApps(5, true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
