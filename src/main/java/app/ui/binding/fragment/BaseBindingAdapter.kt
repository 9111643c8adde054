/*
 * Base RecyclerView adapter for data-bound rows: each holder binds its item view when constructed,
 * and onBindViewHolder hands the item to that holder, then flushes its bindings straight away.
 */
package app.ui.binding.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ScenesBaseAdapter

abstract class BaseBindingAdapter<T: Any>: ScenesBaseAdapter<T, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: T
    ) {
        // Every holder a subclass creates must extend BindingViewHolder, or this cast fails at
        // runtime.
        with(holder as BindingViewHolder<T, ViewDataBinding>) {
            bindData(item)
            // Applies the pending changes now rather than on the next frame, so a recycled row
            // does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<T : Any, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DB = DataBindingUtil.bind<ViewDataBinding>(view)!! as DB

        abstract fun bindData(data: T)
    }
}
