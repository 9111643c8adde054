package com.common.base.ui.status.bar

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarHelper {
    /** Lets the content run under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
