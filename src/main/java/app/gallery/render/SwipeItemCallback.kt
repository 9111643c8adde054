/*
 * Drives card-style swipes: while dragging, the item follows the finger, tilts and shrinks with
 * vertical distance; once swiped, its transforms are reset and both callbacks fire.
 */
package app.gallery.render

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeItemCallback(val onSwiped: (Int) -> Unit, val onCleared: () -> Unit) :
    ItemTouchHelper.Callback() {

    /**
     * Swiping is allowed left, right and up; with no drag flags, onMove never reorders anything.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return ItemTouchHelper.Callback.makeFlag(
            ItemTouchHelper.ACTION_STATE_IDLE,
            ItemTouchHelper.UP
        ) or ItemTouchHelper.Callback.makeFlag(
            ItemTouchHelper.ACTION_STATE_SWIPE,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or
                    ItemTouchHelper.UP
        )
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Tilt and shrink depend only on vertical distance, not on horizontal movement.
        val position = abs(dY)

        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY
        // Degrees grow with distance: 240 px gives 10 degrees.
        viewHolder.itemView.rotation =
            position / 24
        // Shrinking stops at 500 px: 250 px gives 0.75, and beyond 500 the last scale set stays.
        if (position < 500) {
            val scale = (1000 - position) / 1000f
            viewHolder.itemView.scaleX = scale
            viewHolder.itemView.scaleY = scale
        }
    }

    /**
     * The holder is reused, so every transform is reset before the callbacks; onCleared runs
     * before onSwiped gets the position.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        viewHolder.itemView.rotation = 0f
        viewHolder.itemView.scaleX = 1f
        viewHolder.itemView.scaleY = 1f
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f

        onCleared.invoke()
        onSwiped.invoke(viewHolder.adapterPosition)
    }

    /**
     * A swipe counts after moving a fifth of the item's size.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = 0.2f

    /**
     * Returning 0 turns off auto-scroll when an item is dragged past the list's edge.
     */
    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int = 0
}
