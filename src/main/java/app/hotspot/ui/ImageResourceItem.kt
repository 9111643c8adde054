/*
 * A ViewBinder that shows one drawable resource through an ImageView inside a FrameLayout, and
 * reports fixed margins.
 */
package app.hotspot.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import app.ui.binder.ViewBinder

class ImageResourceItem(val imageResId: Int) : ViewBinder {
    
    override fun createView(inflater: LayoutInflater): View {
        val context = inflater.context
        // The returned root is the FrameLayout, not the ImageView.
        return FrameLayout(context).apply {
            addView(ImageView(context).apply {
                setImageResource(imageResId)
            })
        }
    }
    
    override fun getTopMargin(): Int = 48
    override fun getBottomMargin(): Int = 4
    override fun getStartMargin(): Int = 0
    /**
     * The end margin is the only negative value here.
     */
    override fun getEndMargin(): Int = -20
}
