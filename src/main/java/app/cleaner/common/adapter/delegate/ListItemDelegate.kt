/*
 * Supplies a MultiType list with one blank View per row and wires each row's tap to the given
 * callback.
 */
package app.cleaner.common.adapter.delegate

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.common.model.ListItem
import com.drakeet.multitype.ItemViewBinder

/** Shows [ListItem] rows and tells [onClick] which one was tapped. */
class ListItemDelegate(private val activity: Activity, private val onClick: (ListItem) -> Unit) :
    ItemViewBinder<ListItem, RecyclerView.ViewHolder>() {

    /**
     * Each holder wraps a fresh empty View made from the activity; no layout is inflated.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(activity)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        // The listener is set again on every bind, so a recycled holder reports the item most
        // recently bound to it.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
