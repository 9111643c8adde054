/*
 * Each copy of from's picture is added to root at from's spot, slides to to's spot, and is removed
 * from root when its slide ends.
 */
package com.mc.cpyr.lib_common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Flies [count] copies of [from]'s picture into [to], one after another, then runs [onEnd]. */
object FlyAnimationHelper {
    fun start(root: ViewGroup, from: View, to: View, count: Int, onEnd: () -> Unit) {
        val rootAt = IntArray(2).also { root.getLocationInWindow(it) }
        val fromAt = IntArray(2).also { from.getLocationInWindow(it) }
        val toAt = IntArray(2).also { to.getLocationInWindow(it) }
        for (i in 0 until count) {
            val coin = ImageView(root.context).apply {
                if (from is ImageView) setImageDrawable(from.drawable) else background = from.background
                // Window coordinates minus root's give offsets inside root. For example, from at
                // (300, 900) with root at (0, 100) puts the copy at (300, 800).
                x = (fromAt[0] - rootAt[0]).toFloat()
                y = (fromAt[1] - rootAt[1]).toFloat()
            }
            root.addView(coin, ViewGroup.LayoutParams(from.width, from.height))
            // Copy i waits i × 200 ms and then moves for 800 ms, so three copies land at 800, 1000
            // and 1200 ms. The last copy calls onEnd, and a count of 0 never calls it.
            coin.animate().x((toAt[0] - rootAt[0]).toFloat()).y((toAt[1] - rootAt[1]).toFloat())
                .setStartDelay(i * 200L).setDuration(800L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        root.removeView(coin)
                        if (i == count - 1) onEnd()
                    }
                })
        }
    }
}
