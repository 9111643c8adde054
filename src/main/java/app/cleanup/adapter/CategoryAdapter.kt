/*
 * Renders each Group2 as a collapsible category header row in a RecyclerView list built on
 * BaseItemAdapter. onCreateViewHolder inflates the row and wraps it in a CategoryViewHolder. That
 * holder's bindData sets the arrow from the group's visible flag, attaches a click listener to the
 * toggle area and picks the title by priority.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.model.contact.Group2
import app.cleanup.res.R
import app.cleanup.res.databinding.CategoryItemBinding

class CategoryAdapter(var onItemAction: (Boolean, Group2, Int) -> Unit): BaseItemAdapter<Group2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so that RecyclerView adds the row to its parent itself.
        val view = inflater.inflate(R.layout.cleanup_item_media_catogry, group, false)
        return CategoryViewHolder(view)
    }


    inner class CategoryViewHolder(view: View) : BaseItemViewHolder(view) {
        override val binding = CategoryItemBinding.bind(view)
        /**
         * Lets code that holds only this holder reach the enclosing adapter and its onItemAction.
         */
        val categoryAdapter: CategoryAdapter
            get() = this@CategoryAdapter

        override fun bindData(data: Any) {
            val group2 = data as Group2
            // A visible group shows the down arrow and a hidden one the up arrow; both branches
            // set a background, so a reused row never keeps the previous item's arrow.
            if (group2.visible) {
                (binding as CategoryItemBinding).tvArrow.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                (binding as CategoryItemBinding).tvArrow.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }
            (binding as CategoryItemBinding).layoutToggle.setOnClickListener( ItemClickListener(this, group2));
            // Priorities 1 to 4 each set the title with their own call argument; any other
            // priority leaves tvTitle unchanged.
            when (group2.priority) {
                1 -> {
                    (binding as CategoryItemBinding).tvTitle.text = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 54)
                }
                2 -> {
                    (binding as CategoryItemBinding).tvTitle.text = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 100)
                }
                3 -> {
                    (binding as CategoryItemBinding).tvTitle.text = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 119)
                }
                4 -> {
                    (binding as CategoryItemBinding).tvTitle.text = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 120)
                }
            }
        }
    }
}
