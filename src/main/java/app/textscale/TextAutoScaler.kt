/*
 * Sizes a TextView as a base size times a shared scale factor from TextScaleRepository. The
 * constructor reads the base size from the TextScale styleable and falls back to the view's
 * current size. Factors arrive only after bindScaleObserver is called, and each one resets the
 * text size.
 */
package app.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.R
import core.display.TextScaleRepository
import text.decode.ByteStringDecoder

@Suppress("unused")
class TextAutoScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {

    /**
     * This holds pixels, since both getDimension and TextView.textSize return pixel values.
     */
    var baseTextSize: Float = 1F
    var scaleFactor = 1F
    /**
     * Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel base size.
     */
    var sizeUnit = 0

    val scaleObserver = Observer<Float> {
        scaleFactor = it
        // For example, a base of 40px with a factor of 1.5 sets the text to 60px.
        textView.setTextSize(sizeUnit, baseTextSize * scaleFactor)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyleAttr, 0)
        baseTextSize = a.getDimension(R.styleable.TextScale_android_textSize, 0F)
        a.recycle()
        // A missing attribute yields 0, and any value below 1px is replaced by the view's current
        // size.
        if (baseTextSize < 1F) {
            baseTextSize = textView.textSize
        }
    }

    fun bindScaleObserver() {
        val context = textView.context
        // FragmentActivity is itself a ContextWrapper, so it must be matched first. Only a single
        // level of wrapping is unwrapped; deeper wrappers give null.
        val lifecycleOwner: LifecycleOwner? = when (context) {
            is FragmentActivity -> {
                context
            }
            is ContextWrapper -> {
                if (context.baseContext is FragmentActivity) {
                    context.baseContext as LifecycleOwner
                } else null
            }
            else -> null
        }
        // Without a lifecycle owner the observer stays registered for good.
        if (lifecycleOwner != null) {
            TextScaleRepository.getInstance().textScale().observe(lifecycleOwner, scaleObserver)
        } else {
            TextScaleRepository.getInstance().textScale().observeForever(scaleObserver)
        }
    }

    companion object {

        init {
            ByteStringDecoder.decode(byteArrayOf(), 154)
        }
    }
}
