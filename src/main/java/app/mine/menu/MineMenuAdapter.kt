/*
 * A RecyclerView adapter shows menu entries: onCreateViewHolder inflates a row layout and wraps it
 * in MenuItemViewHolder, whose bindData hands the entry to the binding and switches on its type to
 * pick an animation or a drawable icon. Row clicks go to onItemClickListener with the view, the
 * position and the entry at that position. showAnimation and showIcon each hide one of the two
 * views and show the other, so exactly one is visible after binding types 0 to 5.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.mine.R
import app.mine.databinding.NetworkSpeedScene
import app.model.entry.ParcelableEntry
import app.network.connectivity.setDebouncedClickHandler
import codec.bytes.ByteStringDecoder
import codec.text.StringDecoder

class MineMenuAdapter : BaseItemAdapter<ParcelableEntry>() {

    inner class MenuItemViewHolder constructor(root: View) : BaseItemAdapter.BaseItemViewHolder(root) {

        init {
            // The handler reads layoutPosition when the click happens, not at bind time, so it
            // reports the row's current position and looks up the entry at that index in
            // adapter.items.
            root.setDebouncedClickHandler {
                onItemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as ParcelableEntry
                )
            }
        }

        override fun bindData(item: Any) {
            val menuItem = item as ParcelableEntry
            (adHost as NetworkSpeedScene).bindItem(menuItem)
            // Types 0 and 2 show a Lottie animation, the others a static icon.
            when (menuItem.type) {
                0 -> showAnimation(
                    ByteStringDecoder.decode(byteArrayOf(), 232),
                    StringDecoder.decode(byteArrayOf(), 193)
                )

                1 -> showIcon(R.drawable.mine_icon_lottery_card)
                2 -> showAnimation(
                    ByteStringDecoder.decode(byteArrayOf(), 108),
                    ByteStringDecoder.decode(byteArrayOf(), 76)
                )

                3 -> showIcon(R.drawable.mine_icon_phrase)
                4 -> showIcon(R.drawable.mine_icon_setting)
                // Any type outside 0 to 5 hits the empty else branch, so a recycled holder keeps
                // the icon or animation its previous item set.
                5 -> showIcon(R.drawable.mine_icon_about)
                else -> {
                }
            }
        }

        fun showAnimation(path: String, imageFolderPath: String) = with(adHost as NetworkSpeedScene) {
            iconView.visibility = View.GONE
            lottieView.visibility = View.VISIBLE
            // The images folder is set before setAnimation so that Lottie resolves the animation's
            // image assets from it when the animation loads.
            lottieView.setImageAssetsFolder(imageFolderPath)
            lottieView.setAnimation(path)
        }

        fun showIcon(@DrawableRes resId: Int) = with(adHost as NetworkSpeedScene) {
            lottieView.visibility = View.GONE
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(resId)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself; the parent still
        // supplies layout params.
        val itemView = inflater.inflate(R.layout.mine_item_menu, parent, false)
        return MenuItemViewHolder(itemView)
    }

}
