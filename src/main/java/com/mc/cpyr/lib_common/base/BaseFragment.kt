/*
 * Builds the page's view in two steps: onCreateView gets the binding from createBinding and
 * returns its root, then onViewCreated calls initLayout and after it initData.
 */
package com.mc.cpyr.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A game page: its binding from [createBinding], its view model, and [initLayout] once the view exists. */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun getViewModelInstance(): VM

    abstract fun initLayout()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        // Using the view's lifecycle, not the fragment's, keeps bound data from updating a view
        // that has been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initData()
    }

    open fun initData() {}
}
