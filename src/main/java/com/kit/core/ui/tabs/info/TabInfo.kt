package com.kit.core.ui.tabs.info

import app.tabs.core.BottomTab

/** A tab of the main screen; [name] is the title the tab config gives it. */
abstract class TabInfo : BottomTab() {
    var name: String
        get() = tabTitle
        set(value) {
            tabTitle = value
        }

    abstract fun defaultName(): String

    open fun isDarkMode() = false

    open fun refreshOnSelected() {}

    override fun toString() = "TabInfo(type=$type, name=$name)"
}
