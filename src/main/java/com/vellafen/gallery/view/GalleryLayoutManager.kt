package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Swipe layout manager of the gallery: one page a swipe, and the page that settles is reported as selected. */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    interface OnItemSelectedListener {
        fun onItemSelected(rv: RecyclerView?, itemView: View?, position: Int)
    }

    var onItemSelectedListener: OnItemSelectedListener? = null
    private val snapHelper = PagerSnapHelper()
    private var recyclerView: RecyclerView? = null
    private var selected = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val view = snapHelper.findSnapView(this) ?: return
        val position = getPosition(view)
        if (position != selected) {
            selected = position
            onItemSelectedListener?.onItemSelected(recyclerView, view, position)
        }
    }
}
