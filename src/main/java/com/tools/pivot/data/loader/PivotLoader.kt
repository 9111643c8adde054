package com.tools.pivot.data.loader

import com.kit.core.ui.tabs.info.TabInfo

/** The registered tab models by type, and the tab config that picks and orders them. */
class PivotLoader {
    val pivotMap = LinkedHashMap<Int, TabInfo>()

    var tabConfig: TabConfig? = null

    fun register(model: TabInfo) {
        pivotMap[model.type] = model
    }

    companion object {
        val instance by lazy { PivotLoader() }
    }
}

/** One tab of the config; entries with [auditFlag] 1 are hidden in audit mode. */
data class TabEntry(val type: Int, val name: String? = null, val auditFlag: Int = 0)

/** The tabs to show and the types selected by default (normal and audit mode). */
data class TabConfig(val tabs: List<TabEntry>?, val defaultIndex: Int, val auditDefaultIndex: Int)
