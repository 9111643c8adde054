/*
 * Shows a list of Label answers as rows with an icon and text, and passes debounced row clicks to
 * an optional listener. Binding writes each row's position into the label's priority and picks the
 * selected or normal icon from the active flag. To change the contents, assign items and then
 * notify the adapter, as the observer does.
 */
package phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.module.phrase.PhraseDrawables
import app.game.module.phrase.PhraseIds
import app.game.module.phrase.PhraseLayouts
import app.snapshot.model.Label
import app.network.connectivity.setDebouncedClickListener
import core.ui.view.image.setImageRes

class PhraseAnswerAdapter(
    @JvmField var items: List<Label>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var clickListener: ItemClickListener? = null

    /**
     * A null list counts as empty, so no rows are bound.
     */
    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder = holder as AnswerViewHolder
        var itemData = if (items != null) items!![position] else null
        // Binding changes the shared Label: priority is set to its current row index. After a
        // refresh, it holds the newest position.
        itemData?.priority = position
        viewHolder.label.setText(itemData?.let {
            it.name
        })
        // Both a null and a false active show the normal icon.
        if (itemData?.active == true) {
            viewHolder.icon.setImageRes(PhraseDrawables.phrase_icon_answer_sel)
        } else {
            viewHolder.icon.setImageRes(PhraseDrawables.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, type: Int): RecyclerView.ViewHolder {
        var itemView = LayoutInflater.from(group.context)
            .inflate(PhraseLayouts.game_phrase_item_phrase_answer, group, false)
        return AnswerViewHolder(itemView)
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int, itemData: Label?)
    }

    inner class AnswerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var icon: AppCompatImageView = itemView.findViewById(PhraseIds.item_phrase_answer_iv)
        var label: AppCompatTextView = itemView.findViewById(PhraseIds.item_phrase_answer_tv)

        init {
            // Registered once per holder. The holder reads the adapter's current listener and
            // items when the click happens, not when it was created.
            itemView.setDebouncedClickListener(this)
        }

        override fun onClick(v: View?) {
            // Clicks are ignored while no listener is set.
            if (clickListener != null) {
                val position = layoutPosition
                // If items is null, the listener receives a null Label along with the position.
                val item = items?.get(position)
                clickListener!!.onItemClick(v!!, position, item)
            }
        }
    }
}
