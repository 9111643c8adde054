/*
 * Shows one guide card per SceneLandingController, filling the icon, button label, title and
 * subtitle from the controller and its landingState. The whole card and its button both send
 * debounced clicks to the adapter's onItemClickListener, passing the holder's current layout
 * position and the item at that position, so a listener tells them apart only by the clicked view.
 */
package app.cleanup.ui.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.network.connectivity.setDebouncedClickHandler
import app.cleanup.ui.Layout
import app.cleanup.ui.databinding.GuideItemViews
import app.scenes.landing.SceneLandingController

class LandingGuideAdapter : BaseItemAdapter<SceneLandingController>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(Layout.scenes_item_landing_guide, parent, false)
        return GuideHolder(view)
    }

    inner class GuideHolder(itemView: View) : BaseItemViewHolder(itemView) {
        init {
            itemView.setDebouncedClickHandler { view: View ->
                val listener = onItemClickListener
                // The listener is read at click time, so one set after the holders are created
                // still receives clicks; with none set the click is ignored.
                if (listener != null) {
                    // The position is read when the click happens rather than at bind time, so it
                    // follows the row's current place in the layout.
                    val position = layoutPosition
                    listener.onItemClick(view, position, adapter.items[position] as SceneLandingController)
                }
            }
            (containerView as GuideItemViews).button.setDebouncedClickHandler { view: View ->
                val listener = onItemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    listener.onItemClick(view, position, adapter.items[position] as SceneLandingController)
                }
            }
        }

        override fun bindData(item: Any) {
            // The item must be a SceneLandingController; any other type throws ClassCastException
            // here.
            val controller = item as SceneLandingController
            (containerView as GuideItemViews).imageView.setImageResource(controller.getIconResId())
            (containerView as GuideItemViews).button.setText(controller.landingState.label)
            (containerView as GuideItemViews).titleView.setText(controller.landingState.title)
            (containerView as GuideItemViews).subtitleView.setText(controller.landingState.subtitle)
        }
    }
}
