/*
 * Button whose text size follows the app-wide scale. A TextAutoScaler built from the view's
 * attributes subscribes while the view is attached, and its observer is removed from ScaleClient
 * on detach. setBaseTextSize changes the size the scaler works from.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.common.core.service.scale.ScaleClient
import app.textscale.TextAutoScaler

class TextScaleButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs, 0) {
    private val scaler = TextAutoScaler(this, context, attrs, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            scaler.bindScaleObserver()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            ScaleClient.get().observers.remove(scaler.scaleObserver)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        scaler.baseTextSize = baseTextSize
    }
}
