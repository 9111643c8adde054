package base.widget.recycler.adapter.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Click on a child view (one of the adapter's child click ids) of a list item. */
interface ItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)
}
