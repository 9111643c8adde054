/*
 * A list holder whose view is a data binding's root; subclasses bind each item with its position.
 */
package app.base.core.common.lib.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(data: Any, position: Int)
}
