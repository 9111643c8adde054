/*
 * A data-binding view holder: subclasses fill in bindingData, then pending bindings are flushed at
 * once.
 */
package app.ui.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : DataViewHolder<T>(view) {
    /**
     * Throws if the view has no generated binding.
     */
    val mBinding: DB = DataBindingUtil.bind<DB>(view)!!


    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }

    abstract fun bindingData(data: T)

}
