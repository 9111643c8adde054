/*
 * A ViewBinder that inflates a generated binding, routes clicks on its guide image to an optional
 * listener, and reports fixed margins, two of them negative.
 */
package app.hotspot.ui

import android.view.LayoutInflater
import android.view.View

import app.databinding.ViewGroupBinderScene
import app.network.connectivity.setDebouncedClickHandler
import app.ui.binder.ViewBinder

class ItemGuideHolder(val clickListener: View.OnClickListener?) : ViewBinder {

    override fun createView(inflater: LayoutInflater): View {
        val binder = ViewGroupBinderScene.inflate(inflater)
        
        // Clicks pass through setDebouncedClickHandler; with a null listener they do nothing.
        binder.guideImage.setDebouncedClickHandler { view ->
            clickListener?.onClick(view)
        }
        
        // The root returned is mediaItem, not the clickable guideImage.
        return binder.mediaItem
    }

    override fun getTopMargin(): Int = 48
    override fun getBottomMargin(): Int = 4
    override fun getStartMargin(): Int = -18
    override fun getEndMargin(): Int = 90
}
