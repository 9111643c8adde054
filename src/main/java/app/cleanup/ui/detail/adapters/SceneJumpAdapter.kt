/*
 * Binds SceneStateRecord items into menu rows showing an icon, a title and a subtitle, where the
 * text comes from the scene that ScenesManager returns for the item's type. A debounced click on a
 * row passes the view, its position and its record to the adapter's item click listener.
 */
package app.cleanup.ui.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.cleanup.R
import app.cleanup.databinding.ScenesItemMenuJumpBinding
import app.runtime.invoke.display.StringBuilderDecoder as MetricsDecoder
import app.codec.StringDecoder
import app.media.config.SceneStateRecord
import app.network.connectivity.setDebouncedClickHandler
import app.core.di.AppComponentHolder as ComponentHolder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneJumpAdapter : BaseItemAdapter<SceneStateRecord>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder =
        SceneJumpViewHolder(inflater.inflate(R.layout.scenes_item_menu_jump, viewGroup, false))

    inner class SceneJumpViewHolder(view: View) : BaseItemViewHolder(view) {
        init {
            view.setDebouncedClickHandler { clickedView ->
                onItemClickListener?.let { listener ->
                    val pos = layoutPosition
                    // The position is read when the click happens, so the record passed is
                    // whatever the adapter currently holds at that layout position.
                    listener.onItemClick(clickedView, pos, adapter.items[pos] as SceneStateRecord)
                }
            }
        }

        override fun bindData(item: Any) {
            item as SceneStateRecord
            val binding = adHost as ScenesItemMenuJumpBinding
            binding.bind(item)
            // A type with no scene gets a fallback title and returns before the icon, subtitle and
            // margin are touched.
            val record = ScenesManager.getInstance().getScene(item.type)
                ?: binding.run {
                    titleView.text = StringDecoder.decode(byteArrayOf(), 204)
                    return@bindData
                }
            binding.run {
                icon.setImageResource(item.sourceId)
                titleView.text = record.landingState.title
                subtitle.text = record.landingState.subtitle
                val layoutParams = container.layoutParams as RecyclerView.LayoutParams
                // Only the first scene record in the list gets a top margin of 8dp
                val v = (adapter.items.firstOrNull { it is SceneStateRecord }
                    ?.let {
                        // The match uses ==, so any item equal to the first record also gets the
                        // margin.
                        it == item
                    } ?: false).let {
                    if (it) {
                        // This converts 8dp to pixels, rounded to nearest: at density 2.0, 2.0 × 8
                        // + 0.5 = 16.5, which truncates to 16 px.
                        val resources = ComponentHolder.baseAppComponent.context().resources
                        (MetricsDecoder.getDisplayMetrics(byteArrayOf(), 230, resources).density * 8.0f + 0.5f).toInt()
                    } else 0
                }
                // Every other row sets 0, which clears a margin left on a recycled view.
                layoutParams.topMargin = v
            }
        }
    }
}
