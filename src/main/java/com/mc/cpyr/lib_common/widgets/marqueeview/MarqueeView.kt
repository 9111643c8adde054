/*
 * Keeps a message list and a position in it. startWithList empties the flipper and adds the first
 * message through createItemView, or adds nothing for an empty list. createItemView tags each view
 * with the current position.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

/** A flipper that scrolls through [messages] one line at a time, reusing its three text views. */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    var messages: MutableList<CharSequence> = ArrayList()
    var position = 0
    var isAnimating = false
    var hasAnimDuration = false
    var animDuration = 1000

    fun createItemView(message: CharSequence): View {
        // Reuses the child after the shown one, wrapping at three. With only one child, at index
        // 0, the lookup at index 1 gives null, so a new one-line view is built.
        val textView = getChildAt((displayedChild + 1) % 3) as TextView?
            ?: TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL or Gravity.START
                maxLines = 1
            }
        textView.text = message
        textView.tag = position
        return textView
    }

    fun startWithList(list: List<CharSequence>) {
        messages = list.toMutableList()
        position = 0
        removeAllViews()
        if (messages.isNotEmpty()) addView(createItemView(messages[0]))
    }
}
