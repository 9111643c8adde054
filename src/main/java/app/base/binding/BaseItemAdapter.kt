package app.base.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseRecyclerAdapter
import com.drakeet.multitype.ItemViewBinder

/** MultiType item binder whose view holders bind their own item. */
abstract class BaseItemAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    var onItemClickListener: BaseRecyclerAdapter.OnItemClickListener<in T>? = null

    /** Set by the page that shows the list (the home page sets an empty one). */
    var host: (() -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BaseItemViewHolder).bindData(item as Any)
    }

    abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val containerView: View
            get() = itemView

        /** The holder object the item view carries in its tag, or the view itself. */
        val adHost: Any
            get() = itemView.tag ?: itemView

        abstract fun bindData(item: Any)

        val bindingAdHost: Any
            get() = adHost

        val mBinding: Any
            get() = adHost
    
        open val binding: Any
            get() = adHost

        val iViewHolder: Any
            get() = adHost
    }
}
