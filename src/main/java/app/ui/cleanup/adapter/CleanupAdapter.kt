/*
 * Shows a RecyclerView list of SceneTypeKey items, each drawn as an icon, a title and a summary
 * chosen by the item's type. The adapter creates one CleanupViewHolder per row from the
 * cleanup_item_point layout, and the base adapter is expected to call bindData with each item. The
 * click handler set up when a holder is built passes the row's position and item to the adapter's
 * onItemClickListener.
 */
package app.ui.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseItemAdapter
import app.media.config.SceneTypeKey
import app.network.connectivity.setDebouncedClickHandler
import app.strings.codec.core.bytes.ByteStringDecoder
import app.ui.cleanup.R
import app.ui.cleanup.databinding.ConsoleListFragment
import textguard.codec.StringDecoder

class CleanupAdapter : BaseItemAdapter<SceneTypeKey>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return CleanupViewHolder(layoutInflater.inflate(R.layout.cleanup_item_point, viewGroup, false))
    }

    inner class CleanupViewHolder(itemView: View) : BaseItemAdapter.BaseItemViewHolder(itemView) {
        /**
         * Runs once per holder, so the click handler is set up once and serves every item the
         * holder later shows.
         */
        init {
            (bindingAdHost as ConsoleListFragment).pointAction.setDebouncedClickHandler {
                // The listener is read at click time, so one set after the holder is built still
                // gets clicks, and a null listener makes the click do nothing.
                val clickListener = onItemClickListener
                if (clickListener != null) {
                    // The current layoutPosition is used rather than a stored one, so the item
                    // reported matches where the row sits when it is tapped.
                    val layoutPosition = layoutPosition
                    val item = adapter.items[layoutPosition] as SceneTypeKey
                    clickListener.onItemClick(it, layoutPosition, item)
                }
            }
        }

        override fun bindData(data: Any) {
            val bean = data as SceneTypeKey
            // Branches are tried in order and the first key equal to bean.type wins; a type
            // matching no branch leaves the views as they were last bound.
            when (bean.type) {
                ByteStringDecoder.decode(byteArrayOf(), 146) -> {
                    (mBinding as ConsoleListFragment).pointIcon.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    (mBinding as ConsoleListFragment).pointTitle.text = ByteStringDecoder.decode(byteArrayOf(), 247)
                    (mBinding as ConsoleListFragment).pointSummary.text = StringDecoder.decode(byteArrayOf(), 186)
                }

                // This branch and the one below it use the same icon but set different titles and
                // summaries.
                StringDecoder.decode(byteArrayOf(), 216) -> {
                    (mBinding as ConsoleListFragment).pointIcon.setImageResource(R.drawable.cleanup_icon_point_win)
                    (mBinding as ConsoleListFragment).pointTitle.text = StringDecoder.decode(byteArrayOf(), 217)
                    (mBinding as ConsoleListFragment).pointSummary.text = StringDecoder.decode(byteArrayOf(), 234)
                }

                StringDecoder.decode(byteArrayOf(), 229) -> {
                    (mBinding as ConsoleListFragment).pointIcon.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    (mBinding as ConsoleListFragment).pointTitle.text = ByteStringDecoder.decode(byteArrayOf(), 222)
                    (mBinding as ConsoleListFragment).pointSummary.text = StringDecoder.decode(byteArrayOf(), 59)
                }

                ByteStringDecoder.decode(byteArrayOf(), 20) -> {
                    (mBinding as ConsoleListFragment).pointIcon.setImageResource(R.drawable.cleanup_icon_point_win)
                    (mBinding as ConsoleListFragment).pointTitle.text = ByteStringDecoder.decode(byteArrayOf(), 229)
                    (mBinding as ConsoleListFragment).pointSummary.text = ByteStringDecoder.decode(byteArrayOf(), 166)
                }

                ByteStringDecoder.decode(byteArrayOf(), 14) -> {
                    (mBinding as ConsoleListFragment).pointIcon.setImageResource(R.drawable.cleanup_icon_point_notify)
                    (mBinding as ConsoleListFragment).pointTitle.text = StringDecoder.decode(byteArrayOf(), 60)
                    (mBinding as ConsoleListFragment).pointSummary.text = ByteStringDecoder.decode(byteArrayOf(), 62)
                }
            }
        }
    }
}
