package com.mc.cpyr.lib_common.helper

import androidx.fragment.app.FragmentManager

/** Plays the reward-video dialog before an award. Ads are not loaded in this copy, so the award follows at once. */
object DialogHelper {
    fun create(adId: String, manager: FragmentManager, onDone: () -> Unit) {
        onDone()
    }
}
