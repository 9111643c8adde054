/*
 * Shows the dropdown on a tab's custom view when the tab is selected; unselecting and reselecting
 * do nothing.
 */
package app.media.clean.ui

import app.cleanup.sort.CleanupTabView as TabItemView
import app.security.text.codec.impl.StringDecoder
import com.google.android.material.tabs.TabLayout

    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab or a missing custom view throws NullPointerException, and a view that is
            // not a TabItemView fails the cast.
            val view = tab?.customView ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 197))
            (view as TabItemView).showDropdown()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
