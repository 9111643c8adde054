/*
 * Binds menu rows backed by EmptyKey items: it inflates the mine_item_menu_apk row, lets
 * MineMenuHolder fill it, and forwards debounced clicks to the adapter's click listener together
 * with the clicked item. Rows whose type is 0 also hide the badge and show a fixed icon.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.network.connectivity.setDebouncedClickHandler
import com.app.module.mine.R
import com.app.module.mine.holder.MineMenuHolder
import app.model.entry.EmptyKey

class ApkMenuItemBinder : BaseItemAdapter<EmptyKey>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ApkMenuViewHolder(layoutInflater.inflate(R.layout.mine_item_menu_apk, parent, false))
    }

    inner class ApkMenuViewHolder(view: View) : BaseItemAdapter.BaseItemViewHolder(view) {
        init {
            // The handler is set once per holder, so it reads layoutPosition when the click
            // happens, not when the holder is built. A non-EmptyKey item at that position would
            // throw ClassCastException.
            itemView.setDebouncedClickHandler {
                onItemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as EmptyKey
                )
            }
        }

        override fun bindData(item: Any) {
            val menu = item as EmptyKey
            (adHost as MineMenuHolder).bind(menu)
            // type 为 0 时隐藏 badge，显示财神图标
            if (menu.type == 0) {
                val resourceId = R.drawable.mine_icon_god_of_wealth
                (adHost as MineMenuHolder).badge.visibility = View.GONE
                (adHost as MineMenuHolder).godIcon.visibility = View.VISIBLE
                (adHost as MineMenuHolder).godIcon.setImageResource(resourceId)
            }
        }
    }

}
