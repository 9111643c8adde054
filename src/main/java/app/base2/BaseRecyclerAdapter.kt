/*
 * Adapter base adding optional click and long-click listeners, null until assigned; as fun
 * interfaces they accept lambdas. Callbacks get a nullable view, a position and a nullable item,
 * and the long-click one returns a Boolean to its caller.
 */
package app.base2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.adapter.ScenesBaseAdapter

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : ScenesBaseAdapter<T, VH>() {

    var onItemClickListener: OnItemClickListener<T>? = null
    var onItemLongClickListener: OnItemLongClickListener<T>? = null

    /**
     * 点击事件 监听器
     */
    fun interface OnItemClickListener<T> {
        fun onItemClick(v: View?,position: Int, obj: T?)
    }

    /**
     * 长按点击事件 监听器
     */
    fun interface OnItemLongClickListener<T> {
        fun onItemLongClick(v: View?,position: Int, obj: T?): Boolean
    }
}
