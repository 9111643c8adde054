package app.tabs.core

import androidx.annotation.ColorRes

import app.ui.kits.bottom.R

import common.text.StringDecoder

/**
 * Shared, mutable text settings that every BadgeTabView reads when it is attached.
 */
object BottomTabConfig {
    init {
        StringDecoder.decode(byteArrayOf(), 128)
    }

    /**
     * Negative values disable the override.
     */
    var textSize: Float = 14f

    /**
     * Setting this to 0 disables the colour override.
     */
    @get:ColorRes
    @setparam:ColorRes
    var textColorRes = R.color.kits_bottom_text
}
