package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.common.core.service.scale.ScaleClient
import app.common.core.util.logging.Logs
import app.textscale.TextAutoScaler
import app.security.strings.codec.core.StringCodec
import textguard.codec.StringDecoder

/**
 * AppCompatTextView that its text size is automatically scaled based on the application scale size.
 */
class TextScaleTextView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    val scaler = TextAutoScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logs.logWarning(StringDecoder.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 241))
        if (!isInEditMode) {
            scaler.bindScaleObserver()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logs.logWarning(StringDecoder.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 211))
        if (!isInEditMode) {
            ScaleClient.get().observers.remove(scaler.scaleObserver)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        scaler.baseTextSize = baseTextSize
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 175)
        }
    }
}
