/*
 * Base activity pairing a data binding of type T with a view model of type VM that createViewModel
 * builds once, on first read of viewModel. BaseActivity.onInit calls initContentView before
 * initData, so the binding and the finish observer exist when data loads.
 */
package app.base.binding

import androidx.databinding.ViewDataBinding

import app.base2.BaseActivity

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseLandingViewModel> : BaseActivity() {

    private val viewModelLazy: Lazy<VM> = lazy { createViewModel() }

    lateinit var binding: T

    val viewModel: VM
        get() = viewModelLazy.value

    abstract fun createViewModel() :VM
    companion object {
        init {
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 102)
        }
    }

    /**
     * 初始化布局
     */
    override fun initContentView() {
        binding = oO0oo0o0.oo0oo0.oOO00ooO_2.oOO00ooO(this, layoutId)
        binding.setLifecycleOwner(this)
        viewModel.finishEvent.ooOooo0o(this, FinishObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
