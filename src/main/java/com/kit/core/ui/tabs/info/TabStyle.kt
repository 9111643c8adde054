package com.kit.core.ui.tabs.info

import app.tabs.core.BottomTabConfig

/** Text style of the bottom tabs, kept in [BottomTabConfig]. */
object TabStyle {
    var textSize: Float
        get() = BottomTabConfig.textSize
        set(value) {
            BottomTabConfig.textSize = value
        }

    var selectedColor: Int
        get() = BottomTabConfig.textColorRes
        set(value) {
            BottomTabConfig.textColorRes = value
        }
}
