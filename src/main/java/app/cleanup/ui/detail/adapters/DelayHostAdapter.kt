/*
 * Binds a list of DownloadTask items into rows that show an icon, a name and, when the adapter is
 * expanded, either a progress view, a measured delay with a range label, or a failure message.
 * RecyclerView creates each DelayViewHolder through onCreateViewHolder, and each bind then calls
 * bindData. bindData reads the shared expanded flag and the item's state and priority, then hands
 * off to showIdle, fills the delay views itself, or calls showResult. The colour used for the
 * label in both of the last two cases comes from the companion's getDelayColor.
 */
package app.cleanup.ui.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.util.text.decode.StringDecoder
import app.base.binding.BaseItemAdapter
import app.cleanup.ui.Color
import app.cleanup.ui.Layout
import app.cleanup.ui.databinding.DelayItemBinding
import app.media.config.DownloadTask
import support.text.StringCodec

/**
 * Row type is DownloadTask; item.id is used as an image resource id and item.priority as the delay
 * value.
 */
class DelayHostAdapter : BaseItemAdapter<DownloadTask>() {

    inner class DelayViewHolder(itemView: View) : BaseItemViewHolder(itemView) {

        /**
         * data and adHost are cast without checks, so this holder expects DownloadTask items and a
         * DelayItemBinding.
         */
        override fun bindData(data: Any) {
            val item = data as DownloadTask
            val binding = adHost as DelayItemBinding

            binding.icon.setImageResource(item.id)
            binding.Dispatcher2.text = item.name

            // While collapsed, every row shows the progress view whatever its state, so the flag
            // overrides state 2 and failures alike.
            if (!expanded) {
                showIdle()
            } else {
                // state 1 shows the progress view, 2 the measured delay, any other the failure view
                when (item.state) {
                    1 -> {
                        showIdle()
                    }
                    2 -> {
                        val delayValue = item.priority
                        // A priority of -1 or below in state 2 is treated as a failure and goes to
                        // showResult.
                        if (delayValue > -1) {
                            binding.CleanHost.apply {
                                // For example, a priority of 42 falls in 31..50, so the label gets
                                // the second-range text, and getDelayColor returns green_60c48b
                                // for the same value.
                                text = when {
                                    delayValue < 0 -> StringCodec.decode(byteArrayOf(), 85)
                                    delayValue in 0..30 -> StringCodec.decode(byteArrayOf(), 247)
                                    delayValue in 31..50 -> StringCodec.decode(byteArrayOf(), 39)
                                    delayValue in 51..100 -> StringCodec.decode(byteArrayOf(), 216)
                                    delayValue in 101..200 -> StringCodec.decode(byteArrayOf(), 101)
                                    delayValue in 201..500 -> StringCodec.decode(byteArrayOf(), 5)
                                    else -> StringCodec.decode(byteArrayOf(), 208)
                                }
                                visibility = View.VISIBLE
                                // The label's colour comes from the same ranges as its text, so
                                // the two stay in step.
                                val color = getDelayColor(this@DelayHostAdapter, item.priority, this)
                                background = null
                                setTextColor(color)
                            }
                            binding.progress.visibility = View.GONE

                            binding.valueText.apply {
                                // The raw number is shown beside the range label, so 42 displays
                                // as "42".
                                text = item.priority.toString()
                                setTextColor(ResourcesCompat.getColor(resources, Color.primaryTextColor, null))
                                visibility = View.VISIBLE
                            }
                        } else showResult(item)
                    }
                    else -> {
                        showResult(item)
                    }
                }
            }
        }

        /**
         * Hides the label as INVISIBLE rather than GONE, so it keeps its space in the layout while
         * the progress view shows.
         */
        fun showIdle() {
            val binding = adHost as DelayItemBinding
            binding.CleanHost.apply {
                visibility = View.INVISIBLE
            }
            binding.progress.visibility = View.VISIBLE

            binding.valueText.apply {
                text = StringCodec.decode(byteArrayOf(), 200)
                setTextColor(ResourcesCompat.getColor(resources, Color.primaryTextColor, null))
            }
        }

        /**
         * Reached for states other than 1 and 2, and for state 2 with a negative priority.
         */
        fun showResult(item: DownloadTask) {
            if (expanded) {
                val binding = adHost as DelayItemBinding
                binding.CleanHost.apply {
                    text = StringDecoder.decode(byteArrayOf(), 222)
                    visibility = View.VISIBLE
                    // A negative priority falls outside every range in getDelayColor, so the
                    // failure label is drawn in textRed.
                    val color = getDelayColor(this@DelayHostAdapter, item.priority, this)
                    setTextColor(color)
                }
            } else {
                val binding = adHost as DelayItemBinding
                binding.CleanHost.visibility = View.GONE
            }
            val binding = adHost as DelayItemBinding
            binding.progress.visibility = View.GONE

            binding.valueText.apply {
                // The failure text is drawn in textRed, unlike the primary colour that the other
                // two paths use.
                text = StringDecoder.decode(byteArrayOf(), 52)
                setTextColor(ResourcesCompat.getColor(resources, Color.textRed, null))
                visibility = View.VISIBLE
            }
        }

    }

    /**
     * Read on each bind, so changing it affects a row only when that row is bound again.
     */
    var expanded: Boolean = false


    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val root = inflater.inflate(Layout.scenes_item_host_delay, group, false)
        return DelayViewHolder(root)
    }

    companion object {

        // Picks a colour by delay range, from green for small values to red for large or negative ones
        fun getDelayColor(host: DelayHostAdapter, delay: Int, view: View): Int {
            val context = view.context
            // The bounds are inclusive: 30 gives green_15b464, 31 gives green_60c48b, 150 gives
            // red_f59285, and 501 or -1 give textRed.
            return when (delay) {
                in 0..30 -> ResourcesCompat.getColor(context.resources, Color.green_15b464, null)
                in 31..50 -> ResourcesCompat.getColor(context.resources, Color.green_60c48b, null)
                in 51..100 -> ResourcesCompat.getColor(context.resources, Color.green_7acc9c, null)
                in 101..200 -> ResourcesCompat.getColor(context.resources, Color.red_f59285, null)
                in 201..500 -> ResourcesCompat.getColor(context.resources, Color.red_f47f6f, null)
                else -> ResourcesCompat.getColor(context.resources, Color.textRed, null)
            }
        }

    }

}
