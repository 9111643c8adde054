package oO0oo0o0.oooO0oo0.oooooOo0.o00oO00O

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.textscale.TextAutoScaler
import core.display.TextScaleRepository

/** Scales a text view's size with the app's text scale while it is attached. */
class oooOOooO(textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    private val scaler = TextAutoScaler(textView, context, attrs, defStyleAttr)

    fun oOo00O0() = scaler.bindScaleObserver()

    fun oooO0oo0() = TextScaleRepository.getInstance().textScale().removeObserver(scaler.scaleObserver)

    fun oooOOooO(size: Float) {
        scaler.baseTextSize = size
    }
}
