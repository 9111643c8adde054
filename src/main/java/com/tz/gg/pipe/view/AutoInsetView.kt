/*
 * Spacer view whose height tracks the top system window inset. onApplyWindowInsets copies the
 * window insets into systemInsets and requests layout when the height differs. onMeasure then sets
 * the height to that top value.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.logging.internal.core.debug.level.LogLevels
import app.security.strings.codec.core.StringCodec
import app.support.util.log.core.output.LogUtil
import textguard.codec.StringDecoder

class AutoInsetView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {
    private val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top inset is stored, later insets are ignored. While top is zero, each
        // dispatch is read again.
        if (systemInsets.top > 0) {
            return insets
        }

        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        if (LogLevels.isEnabled(1)) {
            val message = StringCodec.decode(byteArrayOf(), 147) + systemInsets +
                    StringCodec.decode(byteArrayOf(), 104) + hashCode() +
                    StringCodec.decode(byteArrayOf(), 25) + insets.isConsumed
            LogUtil.logInfo(message)
        }
        // Re-measure so the view's height follows the top system inset
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(widthMeasureSpec)
        // Width is the spec size whatever its mode. Height is the stored top inset, so it is 0
        // before insets arrive and, for example, 63 px after a top inset of 63.
        setMeasuredDimension(sizeWidth, systemInsets.top)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 51)
        }
    }
}
