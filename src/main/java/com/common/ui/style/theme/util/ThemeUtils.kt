package com.common.ui.style.theme.util

import android.content.Context
import net.qandroidxh.mffctsccl.R

object ThemeUtils {
    /** The title bar background of the current theme. */
    fun getBackgroundRes(context: Context): Int = R.color.scenes_title_bar
}
