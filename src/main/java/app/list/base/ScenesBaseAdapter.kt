package app.list.base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** MultiType's item binder of any item, under the feed binders' name, with the holder's position as it binds. */
abstract class ScenesBaseAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    fun getPosition(holder: RecyclerView.ViewHolder) = holder.bindingAdapterPosition
}
