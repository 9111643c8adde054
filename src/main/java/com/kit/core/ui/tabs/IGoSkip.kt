/*
 * Bridges a TabsView to TabInfo lists: getTabs falls back to an empty list when there are no
 * infos, and selectTab passes null for a tab that is not a TabInfo.
 */
package com.kit.core.ui.tabs

import app.tabs.TabsView
import app.tabs.core.BottomTab
import com.kit.core.ui.tabs.info.TabInfo

/** A [TabsView] whose tabs are [TabInfo]s. */
interface IGoSkip : TabsView {
    fun getTabInfos(): List<TabInfo>?

    fun selectTab(index: Int, tabInfo: TabInfo?)

    override fun getTabs(): List<BottomTab> = getTabInfos() ?: emptyList()

    override fun selectTab(position: Int, tab: BottomTab) = selectTab(position, tab as? TabInfo)
}
