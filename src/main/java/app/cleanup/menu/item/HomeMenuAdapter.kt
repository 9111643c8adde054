/*
 * Fills each row of a RecyclerView menu list with an icon, title and summary. bindData takes the
 * texts from the scene that ScenesManager returns for the item's type, or else from the item
 * itself when it is a ToolItem. Clicks go to the adapter's onItemClickListener together with the
 * row position and its item.
 */
package app.cleanup.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.network.connectivity.setDebouncedClickHandler
import app.cleanup.data.menu.MenuItem
import app.tools.item.model.ToolItem
import app.cleanup.ui.home.CleanupLayouts
import app.cleanup.ui.home.databinding.MenuItemBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import guard.text.TextDecoder

class HomeMenuAdapter : BaseItemAdapter<MenuItem>() {

    inner class HomeViewHolder constructor(view: View) : BaseItemViewHolder(view) {
        init {
            // The handler is set once per holder in init rather than in bindData, so a recycled
            // row keeps one handler. The item is looked up by position when the click happens, so
            // it matches whatever was bound last.
            view.setDebouncedClickHandler {
                // If no listener is set, a click does nothing.
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(
                        it,
                        position,
                        adapter.items[position] as MenuItem
                    )
                }
            }
        }

        override fun bindData(item: Any) {
            val scene = item as MenuItem
            // A scene registered for this type wins over the item's own title and summary. The
            // icon comes from the item in both branches.
            when (val controller = ScenesManager.getInstance().getScene(scene.type)) {
                // A non-ToolItem without a scene gets only a fixed decoded title. Its icon and
                // summary are left untouched.
                null -> when (scene) {
                    is ToolItem -> {
                        (containerView as MenuItemBinding).icon.setImageResource(scene.sourceId)
                        (containerView as MenuItemBinding).title.setText(scene.title)
                        (containerView as MenuItemBinding).summary.setText(scene.summary)
                    }
                    else -> {
                        (containerView as MenuItemBinding).title.setText(TextDecoder.decode(byteArrayOf(), 197))
                    }
                }
                else -> {
                    (containerView as MenuItemBinding).icon.setImageResource(scene.sourceId)
                    (containerView as MenuItemBinding).title.setText(controller.landingState.title)
                    (containerView as MenuItemBinding).summary.setText(controller.landingState.subtitle)

                    val imgUrl = controller.landingState.iconUrl
                }
            }

        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return HomeViewHolder(inflater.inflate(CleanupLayouts.cleanup_item_menu_home, group, false))
    }

}
