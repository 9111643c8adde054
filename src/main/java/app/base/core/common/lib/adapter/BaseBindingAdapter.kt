package app.base.core.common.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [list] whose holders bind their items. */
abstract class BaseBindingAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, private val list: List<T>) :
    RecyclerView.Adapter<VH>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = list.getOrNull(position)

    override fun getItemCount() = list.size
}
