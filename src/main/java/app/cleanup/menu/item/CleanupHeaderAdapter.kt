package app.cleanup.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.cleanup.R
import app.cleanup.databinding.CleanupMenuViewHolder
import app.media.config.SceneState
import app.network.connectivity.setDebouncedClickHandler
import app.tools.item.model.ToolItem
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CleanupHeaderAdapter: BaseItemAdapter<SceneState>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            inflater.inflate(
                R.layout.cleanup_item_menu_header,
                parent,
                false
            )
        )
    }

    inner class HeaderViewHolder(itemView: View): BaseItemViewHolder(itemView){

        init {
            itemView.setDebouncedClickHandler{
                onItemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(itemView, position, adapter.items[position] as SceneState)
                }
            }
        }

        override fun bindData(item: Any) {
            item as SceneState
            val controller = ScenesManager.getInstance().controller(item.type)
            if(controller == null){
                if(item is ToolItem){
                    (iViewHolder as CleanupMenuViewHolder).imageView.setImageResource(item.sourceId)
                    (iViewHolder as CleanupMenuViewHolder).titleView.text = item.title
                    (iViewHolder as CleanupMenuViewHolder).summaryView.text = item.summary
                } else {
                    // A scene with no controller has only its icon: the recycled row keeps no other item's texts
                    (iViewHolder as CleanupMenuViewHolder).imageView.setImageResource(item.sourceId)
                    (iViewHolder as CleanupMenuViewHolder).titleView.text = ""
                    (iViewHolder as CleanupMenuViewHolder).summaryView.text = ""
                }
                return
            }
            (iViewHolder as CleanupMenuViewHolder).imageView.setImageResource(item.sourceId)
            (iViewHolder as CleanupMenuViewHolder).titleView.text = controller.landingState.title
            (iViewHolder as CleanupMenuViewHolder).summaryView.text = controller.landingState.subtitle
            controller.landingState.description?.also {

            }
        }
    }

}
