package com.kit.core.ui.tabs.page

import android.content.Context
import app.tabs.TabNavigator

/** Tells the pages that the tab of [type] was selected or reset. */
object PageManager {
    fun notifyPage(context: Context, type: Int, selected: Boolean) {
        TabNavigator.sendTabBroadcast(context, type, selected)
    }
}
