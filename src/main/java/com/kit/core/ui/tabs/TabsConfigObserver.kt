/*
 * Ignores a null config; otherwise it stores the config on PivotLoader's shared instance first and
 * only then has the tabs manager refresh the tabs.
 */
package com.kit.core.ui.tabs

import androidx.lifecycle.Observer
import com.tools.pivot.data.loader.PivotLoader
import com.tools.pivot.data.loader.TabConfig
import com.tz.gg.kits.newtab.TabsManager

/** Takes a new tab config and rebuilds the tabs. */
class TabsConfigObserver(private val tabsManager: TabsManager) : Observer<TabConfig?> {
    override fun onChanged(value: TabConfig?) {
        if (value == null) return
        PivotLoader.instance.tabConfig = value
        tabsManager.refreshTabs()
    }
}
