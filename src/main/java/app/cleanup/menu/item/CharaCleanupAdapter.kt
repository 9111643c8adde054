/*
 * Renders SceneState entries as menu rows in a RecyclerView, inflating one row layout per holder
 * and passing debounced row taps, with the tapped item, to the adapter's click listener. Each bind
 * looks up a scene controller for the item's type through the ScenesManager singleton. When a
 * controller exists, its landing state supplies the title and subtitle. Otherwise, a ToolItem's
 * own fields fill the row.
 */
package app.cleanup.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.cleanup.R
import app.cleanup.databinding.CleanupMenuHolder
import app.common.text.ByteStringDecoder
import app.media.config.SceneState
import app.network.connectivity.setDebouncedClickHandler
import app.tools.item.model.ToolItem
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CharaCleanupAdapter: BaseItemAdapter<SceneState>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return CharaViewHolder(inflater.inflate(R.layout.cleanup_item_menu_chara,parent,false))
    }

    inner class CharaViewHolder(itemView: View): BaseItemViewHolder(itemView){
        init {
            // The position is read inside the handler at tap time rather than captured at bind
            // time, so a recycled holder reports the row it currently shows.
            itemView.setDebouncedClickHandler{
                onItemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(itemView, position, adapter.items[position] as SceneState)
                }
            }
        }

        override fun bindData(item: Any) {
            item as SceneState
            // Whether this returns null decides which source fills the row's views below.
            val controller = ScenesManager.getInstance().controller(item.type)

            if(controller == null){
                // Without a controller, only a ToolItem carries its own image, title and summary
                // to display.
                if(item is ToolItem){
                    (iViewHolder as CleanupMenuHolder).imageView.setImageResource(item.sourceId)
                    (iViewHolder as CleanupMenuHolder).titleView.text = item.title
                    (iViewHolder as CleanupMenuHolder).summaryView.text = item.summary
                }else{
                    (iViewHolder as CleanupMenuHolder).titleView.text = ByteStringDecoder.decode(byteArrayOf(), 200)
                }
            }else{
                (iViewHolder as CleanupMenuHolder).imageView.setImageResource(item.sourceId)
                (iViewHolder as CleanupMenuHolder).titleView.text = controller.landingState.title
                (iViewHolder as CleanupMenuHolder).summaryView.text = controller.landingState.subtitle
                controller.landingState.description?.also {

                }
            }
            when(item.type){

            }
        }

    }

}
