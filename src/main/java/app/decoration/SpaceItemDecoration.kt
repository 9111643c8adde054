/*
 * Reserves space for RecyclerView items by sizing each item's offsets from a drawable supplied
 * after construction.
 */
package app.decoration

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves a gap the size of the given drawable after each item. */
class SpaceItemDecoration(context: Context?, orientation: Int) : RecyclerView.ItemDecoration() {
    private var drawable: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Until setDrawable is called, no offsets are added and items sit flush.
        val d = drawable ?: return
        // The gap goes on the right and bottom. For example, a drawable 0 wide and 8 high adds 8
        // px below each item and nothing beside it.
        outRect.set(0, 0, d.intrinsicWidth, d.intrinsicHeight)
    }
}
