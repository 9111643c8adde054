/*
 * Shows Tag entries as rows with an icon and optional text. What is visible depends on each tag's
 * label, enabled flag and note. Binding also stores the row position in the tag's count. As with
 * the answer adapter, the contents change by assigning items and then calling
 * notifyDataSetChanged.
 */
package phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.module.phrase.PhraseDrawables
import app.game.module.phrase.PhraseIds
import app.game.module.phrase.PhraseLayouts
import app.snapshot.model.Tag
import core.ui.view.image.setImageRes

class PhraseItemAdapter(
    @JvmField var items: List<Tag>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder = holder as ItemViewHolder
        var itemData = if (items != null) items!![position] else null
        // When items is null, getItemCount returns 0 and nothing is bound. A null element inside
        // the list shows only the icon, with the text hidden.
        if (itemData == null) {
            viewHolder.icon.visibility = View.VISIBLE
            viewHolder.label.visibility = View.GONE
        } else {
            itemData!!.count = position
            // A null or empty label hides both the icon and the text.
            if (TextUtils.isEmpty(itemData!!.label)) {
                viewHolder.icon.visibility = View.GONE
                viewHolder.label.visibility = View.GONE
            } else {
                viewHolder.icon.visibility = View.VISIBLE
                // For example, take a label "A". If enabled with note "B", the row shows the
                // selected icon and "B". If enabled with an empty note, it shows only the selected
                // icon. If not enabled, it shows the normal icon and "A".
                if (itemData!!.enabled) {
                    viewHolder.icon.setImageRes(PhraseDrawables.phrase_icon_text_sel)
                    if (!TextUtils.isEmpty(itemData!!.note)) {
                        viewHolder.label.visibility = View.VISIBLE
                        viewHolder.label.text = itemData!!.note
                    } else {
                        viewHolder.label.visibility = View.GONE
                    }
                } else {
                    viewHolder.label.visibility = View.VISIBLE
                    viewHolder.label.text = itemData!!.label
                    viewHolder.icon.setImageRes(PhraseDrawables.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, type: Int): RecyclerView.ViewHolder {
        var itemView = LayoutInflater.from(group.context)
            .inflate(PhraseLayouts.game_phrase_item_phrase, group, false)
        return ItemViewHolder(itemView)
    }

    /**
     * This holder has no click handling, and this adapter sets no listeners on its rows.
     */
    class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val icon: AppCompatImageView = itemView.findViewById(PhraseIds.item_phrase_iv)
        val label: AppCompatTextView = itemView.findViewById(PhraseIds.item_phrase_tv)
    }
}
