/*
 * Base activity that sets its screen through data binding and keeps one view model. Subclasses
 * supply the layout id, the model and two setup steps, and read the binding and model back through
 * vb and vm.
 */
package com.app.base.ui.mvvm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.support.common.activity.BaseActivity

/** Binds [getLayoutId], creates the view model, then runs [initView] and [initData]. */
abstract class SmartActivity : BaseActivity() {

    private lateinit var binding: ViewDataBinding
    private lateinit var viewModel: BaseViewModel

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun createViewModel(): BaseViewModel

    /**
     * Throws until onCreate has assigned the binding.
     */
    fun vb(): ViewDataBinding = binding

    fun vm(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData used in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        viewModel = createViewModel()
        initView()
        initData(savedInstanceState)
    }
}
