/*
 * Records the unscaled pixel text size of TextViews under an attached view and rescales them from
 * AppearanceSettings' font scale. attach collects sizes on first use, applies the current scale,
 * defaulting to 1, through the same observer used for later changes, and tracks window attachment
 * to hand the observer to fontScale() or remove it. The observer skips unchanged values and
 * reports each resized view, then completion, to the optional listener.
 */
package app.ui.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.navigation2.settings.appearance.AppearanceSettings
import java.lang.ref.WeakReference
import oO0oo0o0.oo0o0oo0.ooOOO_2
import oO0oo0o0.oo0o0oo0.ooo0oooo

class TextScaler {
    /**
     * Pixel sizes from TextView.textSize, keyed by view; scaled sizes are computed from these, not
     * from the current size.
     */
    private val baseSizes = mutableMapOf<View, Float>()
    /**
     * Starts at 1, so a first scale of exactly 1 is skipped by the equality check and fires no
     * callbacks.
     */
    private var scale: Float = 1f
    private var depth: Int = 0
    var listener: Listener? = null
    private var attachListener: AttachListener? = null

    interface Listener {
        fun onScaleApplied()
        fun onTextSizeChanged(view: TextView, size: Float)
    }

    private inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef = WeakReference(view)

        override fun onViewAttachedToWindow(view: View) {
            // An owner is found only for a FragmentActivity or a ContextWrapper whose direct base
            // is one; otherwise the observer is passed without an owner.
            val lifecycleOwner: ooOOO_2? = when (val ctx = view.context) {
                is FragmentActivity -> ctx
                is ContextWrapper -> ctx.baseContext as? FragmentActivity
                else -> null
            }
            if (lifecycleOwner != null) {
                AppearanceSettings.getInstance().fontScale().ooOooo0o(lifecycleOwner, scaleObserver)
            } else {
                AppearanceSettings.getInstance().fontScale().o0oooOoO(scaleObserver)
            }
        }

        override fun onViewDetachedFromWindow(view: View) {
            AppearanceSettings.getInstance().fontScale().oo0oo0(scaleObserver)
        }
    }

    private val scaleObserver = object : ooo0oooo<Float> {
        override fun onChanged(value: Float) {
            if (scale == value) return
            scale = value
            baseSizes.forEach { (view, baseSize) ->
                val textView = view as? TextView ?: return@forEach
                // For example a 42 px base at scale 1.5 becomes 63 px, set in the same pixel unit
                // it was read in.
                val newSize = baseSize * scale
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
                listener?.onTextSizeChanged(textView, newSize)
            }
            listener?.onScaleApplied()
        }
    }

    fun attach(view: View) {
        // Base sizes are only recorded on the first attach.
        if (depth <= 0) {
            collectSizes(view, isChild = false)
        }
        val initialScale = AppearanceSettings.getInstance()
            .fontScale()
            .o0ooo00O() ?: 1f
        scaleObserver.onChanged(initialScale)

        val current = attachListener?.viewRef?.get()
        // A new listener is created only for a view other than the one last tracked.
        if (current != view) {
            attachListener = AttachListener(view).also { listener ->
                view.addOnAttachStateChangeListener(listener)
                // An already attached view gets no attach callback, so it is run directly.
                if (view.isAttachedToWindow) {
                    listener.onViewAttachedToWindow(view)
                }
            }
        }
    }

    // Records the unscaled text size of every TextView below the given view.
    private fun collectSizes(view: View, isChild: Boolean) {
        if (!isChild) depth++
        when (view) {
            is ViewGroup -> {
                for (index in 0 until view.childCount) {
                    collectSizes(view.getChildAt(index), isChild = true)
                }
            }

            is TextView -> {
                val textSize = view.textSize
                val id = view.id
                baseSizes[view] = textSize
            }
        }
    }
}
