/*
 * Hosts an empty-state view and an error-state view inside a SwipeRefreshLayout, both inflated
 * from styleable layouts and customised with optional icons and texts. Taps on either state view's
 * root go through one shared click listener to the matching ReloadingListener callback. After the
 * base measure and layout pass, onMeasure and onLayout size and place only children that are one
 * of those two roots: horizontally centred and offset from the top padding by their margins. Every
 * setRefreshing call outside a state restore hands both roots to StateViewHelper.updateVisibility.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pipe.loading.res.R
import reload.core.listener.ReloadingListener
import pipe.ui.view.state.util.ext.StateViewHelper

class SwipeRefreshLoadingStateLayout : SwipeRefreshLayout {

    /**
     * True only inside onRestoreInstanceState, so the setRefreshing calls made there do not
     * trigger refreshStateViews.
     */
    private var restoringState: Boolean = false

    var emptyView: StateView
    var errorView: StateView
    var onReloadingListener: ReloadingListener? = null

    /**
     * Matches on the clicked view's identity against the two roots; a click on any other view is
     * ignored, and nothing happens while onReloadingListener is null.
     */
    private val clickListener = OnClickListener { v ->
        if (v == emptyView.root) {
            onReloadingListener?.onEmptyReload()
        } else if (v == errorView.root) {
            onReloadingListener?.onErrorReload()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Both layout attributes fall back to the same default layout, so without overrides the
        // empty and error views are two separate inflations of it.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshLoadingStateLayout, R.attr.loadingStateStyle, 0)
        val emptyViewId = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, R.layout.sls__layout_state_view)
        val errorViewId = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, R.layout.sls__layout_state_view)

        val layoutInflater = LayoutInflater.from(context)
        emptyView = StateView(layoutInflater.inflate(emptyViewId, this, false))
        errorView = StateView(layoutInflater.inflate(errorViewId, this, false))
        emptyView.root.setOnClickListener(clickListener)
        errorView.root.setOnClickListener(clickListener)

        // iconView and textView are null when the inflated layout lacks android.R.id.icon or
        // android.R.id.text1, so the matching attribute is then skipped; an icon id of 0 or an
        // empty text keeps whatever the layout already shows.
        emptyView.iconView?.apply {
            val iconId = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
            if (iconId != 0) setImageResource(iconId)
        }
        emptyView.textView?.apply {
            val text = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
            if (!text.isNullOrEmpty()) this.text = text
        }
        errorView.iconView?.apply {
            val iconId = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
            if (iconId != 0) setImageResource(iconId)
        }
        errorView.textView?.apply {
            val text = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
            if (!text.isNullOrEmpty()) this.text = text
        }

        // Recycled only after every attribute read above, since the typed array can't be read once
        // recycled.
        ta.recycle()
        // With both flags off, this view neither saves its own state nor receives save and restore
        // dispatches from its parent.
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        refreshStateViews()
    }

    /**
     * Only StateLayoutParams pass, which lets onLayout cast every matched child's params to that
     * type.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p != null && p is StateLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return if (!checkLayoutParams(p)) {
            StateLayoutParams(p)
        } else p
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val parentWidth = measuredWidth
        val parentHeight = measuredHeight
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Other children keep the placement the base onLayout gave them.
            if (child != emptyView.root && child != errorView.root) continue
            val lp = child.layoutParams as StateLayoutParams

            val width = child.measuredWidth
            val height = child.measuredHeight
            var parentBottom: Int
            var parentRight: Int
            var parentTop: Int
            var parentLeft: Int

            // x
            parentLeft = if (parentWidth - width > 0) (parentWidth - width) / 2 else 0
            // Example: parentWidth 1080, child width 600, leftMargin 20 gives a centre left of
            // 240, right 860 and a final left of 260, so the margin shifts the whole child
            // rightward. A child wider than the parent starts at 0 plus its margin.
            parentRight = parentLeft + lp.leftMargin + width
            parentLeft += lp.leftMargin

            // y
            parentTop = lp.topMargin + paddingTop
            // Vertical position ignores the parent's height: the child sits below paddingTop plus
            // its topMargin, and bottomMargin is unused.
            parentBottom = parentTop + height

            child.layout(parentLeft, parentTop, parentRight, parentBottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != emptyView.root && child != errorView.root) continue

            val lp = child.layoutParams
            val childWidthSpec: Int
            val childHeightSpec: Int

            // Example: measured width 1080 with 16 px left and right padding gives 1048, exact for
            // MATCH_PARENT, otherwise an upper bound.
            childWidthSpec = if (lp.width == LayoutParams.MATCH_PARENT) {
                View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, View.MeasureSpec.AT_MOST)
            }

            childHeightSpec = if (lp.height == LayoutParams.MATCH_PARENT) {
                View.MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, View.MeasureSpec.AT_MOST)
            }

            child.measure(childWidthSpec, childHeightSpec)
        }
    }

    // Keep the current refreshing state instead of the restored one
    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        // Assigning isRefreshing goes through the overridden setRefreshing, which sees
        // restoringState still true and so skips refreshStateViews.
        isRefreshing = refreshing
        restoringState = false
    }

    /**
     * Called at the end of construction and after every setRefreshing outside a restore.
     */
    fun refreshStateViews() {
        StateViewHelper.updateVisibility(emptyView.root)
        StateViewHelper.updateVisibility(errorView.root)
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoringState) refreshStateViews()
    }

    class StateLayoutParams : MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: LayoutParams?) : super(source)
    }

    /**
     * Looks up the text and icon by the platform ids text1 and icon once, at construction; a root
     * missing either one leaves that field null.
     */
    class StateView(val root: View) {
        var textView: TextView? = null
        var iconView: ImageView? = null
        init {
            textView = root.findViewById(android.R.id.text1)
            iconView = root.findViewById(android.R.id.icon)
        }
    }
}
