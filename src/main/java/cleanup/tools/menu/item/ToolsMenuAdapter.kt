/*
 * Builds the rows of a tools menu list: each row inflates one item layout, shows the tool's icon,
 * and sets a tag label and tag background color chosen by the item's numeric type. Clicks go from
 * the row holder to the adapter's optional item listener, with the row's position and its item.
 * For type 511, the icon also depends on the torch state at the moment the row is bound.
 */
package cleanup.tools.menu.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.network.connectivity.setDebouncedClickHandler
import app.cleanup.main.DrawableIds
import app.cleanup.main.Layout
import app.cleanup.main.databinding.ToolsItemBinding
import app.cleanup.flashlight.TorchController
import app.tools.item.model.ToolItem
import app.security.strings.codec.bytes.ByteStringDecoder
import guard.text.StringDecoder
import support.ui.image.ext.loadImage

class ToolsMenuAdapter : BaseItemAdapter<ToolItem>() {

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches the row itself;
     * bindData later casts mBinding to ToolsItemBinding, so this layout must produce that binding.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = inflater.inflate(Layout.cleanupx_tools_item_menu, parent, false)
        return MenuItemHolder(layout)
    }

    inner class MenuItemHolder(itemView: View) : BaseItemViewHolder(itemView) {

        init {
            // The item is looked up by layoutPosition when the click happens, not captured at bind
            // time, so the click reports whatever item sits at that position then; with no
            // listener set, the click does nothing.
            itemView.setDebouncedClickHandler { view ->
                onItemClickListener?.onItemClick(view, layoutPosition, adapter.items[layoutPosition] as ToolItem)
            }
        }

        override fun bindData(item: Any) {
            // Any item that is not a ToolItem fails here with ClassCastException.
            val itemDate = item as ToolItem
            val imageView = (mBinding as ToolsItemBinding).ivIcon
            // Every branch starts from the item's own icon; only type 511 may replace it below.
            imageView.loadImage(itemDate.icon)

            // Each branch decodes a tag label and a color string; the color text must be in a form
            // Color.parseColor accepts, or binding throws IllegalArgumentException.
            when (itemDate.type) {
                111 -> {
                    (mBinding as ToolsItemBinding).tvTag.text = StringDecoder.decode(byteArrayOf(), 102)
                    (mBinding as ToolsItemBinding).viewTagBg.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 69)))
                }

                211 -> {
                    (mBinding as ToolsItemBinding).tvTag.text = StringDecoder.decode(byteArrayOf(), 62)
                    (mBinding as ToolsItemBinding).viewTagBg.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 124)))
                }
                311 -> {
                    (mBinding as ToolsItemBinding).tvTag.text = ByteStringDecoder.decode(byteArrayOf(), 0)
                    (mBinding as ToolsItemBinding).viewTagBg.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 146)))
                }
                411 -> {
                    (mBinding as ToolsItemBinding).tvTag.text = StringDecoder.decode(byteArrayOf(), 36)
                    (mBinding as ToolsItemBinding).viewTagBg.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 2)))
                }
                // TorchController.isTorchOn is read only during binding, so after the torch is
                // toggled, this row shows the new icon only once it is bound again.
                511 -> {
                    (mBinding as ToolsItemBinding).tvTag.text = ByteStringDecoder.decode(byteArrayOf(), 242)
                    (mBinding as ToolsItemBinding).viewTagBg.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 206)))
                    // The flashlight entry shows the closed icon while the torch is off
                    if (TorchController.isTorchOn) {
                        imageView.loadImage(itemDate.icon)
                    } else {
                        imageView.loadImage(DrawableIds.cleanup_icon_tools_flashlight_close)
                    }
                }

                611 -> {
                    (mBinding as ToolsItemBinding).tvTag.text = StringDecoder.decode(byteArrayOf(), 158)
                    (mBinding as ToolsItemBinding).viewTagBg.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 216)))
                }

                711 -> {
                    (mBinding as ToolsItemBinding).tvTag.text = ByteStringDecoder.decode(byteArrayOf(), 129)
                    (mBinding as ToolsItemBinding).viewTagBg.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 99)))
                }

                // Any type not matched by these branches, including new ones, falls to the final
                // branch with its own label and color.
                811 -> {
                    (mBinding as ToolsItemBinding).tvTag.text = ByteStringDecoder.decode(byteArrayOf(), 91)
                    (mBinding as ToolsItemBinding).viewTagBg.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 56)))
                }

                else -> {
                    (mBinding as ToolsItemBinding).tvTag.text = ByteStringDecoder.decode(byteArrayOf(), 167)
                    (mBinding as ToolsItemBinding).viewTagBg.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 230)))
                }
            }
        }
    }
}
