/*
 * Builder collects the target, dim alpha, highlight padding and corner, tap behaviour, listeners
 * and components; create wraps it in a Guide, and show adds a full-screen Layer to
 * android.R.id.content. The Layer reads the builder again on each layout, draw and touch, so the
 * builder stays shared state for the guide's life. dismiss removes the layer, and a tap can call
 * it too.
 */
package com.mc.cpyr.guide

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binder.ViewBinder
import app.ui.view.listener.DismissCallback
import app.ui.view.listener.ViewFocusListener

/**
 * A guide layer over an activity's content: it dims the screen except a highlighted target view,
 * stacks its components below the target, reports each tap to its click listener (focus true
 * inside the target, false elsewhere), and tells its status listener when it shows and is dismissed.
 */
class Guide private constructor(private val builder: Builder) {
    /**
     * Set by show and cleared by dismiss; isShowing and the guards of both methods read it.
     */
    private var layer: View? = null
    /**
     * Stays true after dismiss, so with showOnce a second show does nothing.
     */
    private var shown = false

    val isShowing: Boolean get() = layer != null

    fun show(activity: Activity) {
        val target = builder.targetView
        // Returns when already showing, when there is no target, or when showOnce holds and the
        // guide has shown before.
        if (layer != null || target == null || (builder.config.showOnce && shown)) return
        val view = Layer(activity, target)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view, ViewGroup.LayoutParams(-1, -1))
        layer = view
        shown = true
        builder.statusListener?.onShow()
    }

    fun dismiss() {
        // A second dismiss, or one before show, returns here without calling onDismiss.
        val view = layer ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        layer = null
        builder.statusListener?.onDismiss()
    }

    /**
     * This and the next method only forward to show and dismiss.
     */
    fun ooOooo0o(activity: Activity) = show(activity)

    fun oOO00ooO() = dismiss()

    class Config {
        /** Show at most once per guide. */
        var showOnce = false
        // Reads and writes showOnce itself.
        var oooOOooO: Boolean
            get() = showOnce
            set(value) { showOnce = value }
    }

    open class Builder {
        val config = Config()
        internal var targetView: View? = null
        /**
         * Alpha of the black dim, expected in 0 to 255 for Color.argb; 150 dims by about 59%.
         */
        internal var alpha = 150
        /**
         * Pixels added to each side of the target's bounds to make the hole; corner is the hole's
         * corner radius in pixels.
         */
        internal var padding = 0
        internal var corner = 0
        /**
         * Written by setShouldShow and read by Layer on each finger lift.
         */
        internal var dismissOnTap = false
        internal var statusListener: DismissCallback? = null
        internal var clickListener: ViewFocusListener? = null
        /**
         * Order matters: Layer adds these as children in this order and stacks them downward by
         * index.
         */
        internal val components = ArrayList<ViewBinder>()

        fun setTargetView(view: View) = apply { targetView = view }
        fun setAlpha(value: Int) = apply { alpha = value }
        fun setHighlightPadding(px: Int) = apply { padding = px }
        fun setHighlightCorner(px: Int) = apply { corner = px }
        /** Whether a tap on the layer also dismisses it. */
        fun setShouldShow(value: Boolean) = apply { dismissOnTap = value }
        fun setStatusListener(listener: DismissCallback) = apply { statusListener = listener }
        fun setClickListener(listener: ViewFocusListener) = apply { clickListener = listener }
        fun addComponent(component: ViewBinder) = apply { components.add(component) }
        /**
         * The guide keeps this very builder, so changes made after create still reach show and the
         * layer.
         */
        fun create(activity: Activity): Guide = Guide(this)

        /**
         * These odd-named members forward to the named ones above and return the same builder.
         */
        val o0ooo00O: Config get() = config
        fun oOOo0OOo(view: View) = setTargetView(view)
        fun oooOOooO(value: Int) = setAlpha(value)
        fun oO0O0OOo(px: Int) = setHighlightPadding(px)
        fun oOO00ooO(px: Int) = setHighlightCorner(px)
        fun o0ooo00O(value: Boolean) = setShouldShow(value)
        fun o0oooOoO(listener: DismissCallback) = setStatusListener(listener)
        fun ooOooo0o(listener: ViewFocusListener) = setClickListener(listener)
        fun oOo00O0(component: ViewBinder) = addComponent(component)
        fun oooO0oo0(activity: Activity) = create(activity)
    }

    class oOo00O0 : Builder()

    private inner class Layer(context: Context, private val target: View) : FrameLayout(context) {
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val hole = RectF()
        private val density = resources.displayMetrics.density

        init {
            // A FrameLayout skips onDraw unless this is cleared, so without it the dim would never
            // draw.
            setWillNotDraw(false)
            // Software rendering gives the layer its own buffer, so the CLEAR paint cuts a
            // see-through hole in the dim instead of drawing black.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            val inflater = LayoutInflater.from(context)
            // Children are added in component order, so getChildAt(i) in onLayout matches
            // components[i].
            builder.components.forEach { addView(it.createView(inflater), LayoutParams(-2, -2)) }
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            val own = IntArray(2).also { getLocationInWindow(it) }
            // Target position relative to the layer: target at window x 300 and layer at 0 gives x
            // 300; padding 10 then spans the hole from 290 to 310 plus the target's width.
            val x = (at[0] - own[0]).toFloat()
            val y = (at[1] - own[1]).toFloat()
            hole.set(x - builder.padding, y - builder.padding, x + target.width + builder.padding, y + target.height + builder.padding)
            var next = hole.bottom
            builder.components.forEachIndexed { i, component ->
                val child = getChildAt(i)
                val l = (hole.left + component.getStartMargin() * density).toInt()
                val t = (next + component.getTopMargin() * density).toInt()
                child.layout(l, t, l + child.measuredWidth, t + child.measuredHeight)
                // Components stack down from the hole's bottom, margins in dp: density 2, bottom
                // 400, top margin 8, height 100 and bottom margin 4 give t 416 and next 524.
                next = t + child.measuredHeight + component.getBottomMargin() * density
            }
        }

        override fun onDraw(canvas: Canvas) {
            // Paints the whole layer black at the builder's alpha, then clears a rounded rect so
            // the target shows undimmed.
            canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0))
            canvas.drawRoundRect(hole, builder.corner.toFloat(), builder.corner.toFloat(), clear)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                // Only a finger lift counts, and the hole is tested in this view's coordinates,
                // the same ones onLayout used.
                val inside = hole.contains(event.x, event.y)
                // A tap inside reports the target view, one outside reports the layer view itself.
                builder.clickListener?.onViewFocus(if (inside) target else this, inside)
                if (builder.dismissOnTap) dismiss()
            }
            // Returning true consumes every touch, so views under the layer, the target included,
            // receive none.
            return true
        }
    }
}
