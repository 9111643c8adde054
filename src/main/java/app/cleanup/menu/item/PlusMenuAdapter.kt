/*
 * Binds menu items into "plus" rows that show only a title and summary, with no icon. The texts
 * come from the item type's scene in ScenesManager when one exists, otherwise from a ToolItem's
 * own fields. A second step can then replace the summary for specific types. Clicks go to
 * onItemClickListener with the row position and its item.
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
import app.cleanup.ui.home.databinding.PlusMenuItemBinding
import app.security.strings.codec.impl.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import guard.text.TextDecoder

class PlusMenuAdapter : BaseItemAdapter<MenuItem>() {

    inner class PlusViewHolder(view: View) : BaseItemViewHolder(view) {

        init {
            // The handler is registered once per holder, not on every bind. The clicked item is
            // read from the adapter's items by position at click time.
            view.setDebouncedClickHandler {
                // Without a listener, clicks are ignored.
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
            // A registered scene's landing texts take precedence over a ToolItem's own title and
            // summary.
            when (val controller = ScenesManager.getInstance().getScene(scene.type)) {
                // Any item that is not a ToolItem and has no scene sets only a fixed decoded title
                // and leaves the summary as it is.
                null -> when (scene) {
                    is ToolItem -> {
                        (containerView as PlusMenuItemBinding).title.setText(scene.title)
                        (containerView as PlusMenuItemBinding).summary.setText(scene.summary)
                    }
                    else -> {
                        (containerView as PlusMenuItemBinding).title.setText(StringDecoder.decode(byteArrayOf(), 206))
                    }
                }
                else -> {
                    (containerView as PlusMenuItemBinding).title.setText(controller.landingState.title)
                    (containerView as PlusMenuItemBinding).summary.setText(controller.landingState.subtitle)

                    val imgUrl = controller.landingState.iconUrl
                }
            }

            // Some scene types show a fixed summary instead
            when (scene.type) {
                // This check runs after the branch above, so it has the final say on the summary.
                // For example, an item of type 2 that has a scene still shows this fixed text
                // instead of landingState.subtitle.
                2 -> (containerView as PlusMenuItemBinding).summary.setText(StringDecoder.decode(byteArrayOf(), 161))
                22 -> (containerView as PlusMenuItemBinding).summary.setText(StringDecoder.decode(byteArrayOf(), 147))
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated without attaching it, since RecyclerView attaches it itself.
        return PlusViewHolder(inflater.inflate(CleanupLayouts.cleanup_item_menu_home_plus, group, false))
    }
}
