package com.mc.cpyr.module_lottery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.mc.cpyr.module_lottery.R

/** The wheel page's title bar; its wallet icon is where won coins fly to. */
class LotteryTitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class IconLayout(val iconImage: View)

    val iconLayout by lazy { IconLayout(findViewById(R.id.icon_image)) }
}
