package app.cleanup.adapter

import android.view.View
import app.model.contact.Group2

class ItemClickListener(
    @JvmField val holder: CategoryAdapter.CategoryViewHolder,
    @JvmField val item: Group2
) : View.OnClickListener {

    // Toggles the group's visibility and reports the new state to the adapter
    override fun onClick(view: View) {
        item.visible = !item.visible
        holder.categoryAdapter.onItemAction(
            item.visible,
            holder.categoryAdapter.adapterItems[holder.layoutPosition] as Group2,
            holder.layoutPosition
        )
    }
}
