/*
 * Base fragment that builds its view with data binding and routes view-model events to the screen.
 * mModel is created by getViewModel once, on first access, and onCreateView ties the binding to
 * the view lifecycle before registering observers through initObserver.
 */
package app.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import java.util.Objects

import app.base2.BaseFragment
import app.model.EmptyData
import oO0oo0o0.oo0o0oo0.ooo0oooo

abstract class BaseVmBindingFragment<T : ViewDataBinding, VM : BaseLandingViewModel> : BaseFragment() {

    companion object {
        @JvmField
        val TAG: String = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 197)
    }

    private val mModelLazy: Lazy<VM> = lazy { getViewModel() }

    val mModel: VM
        get() = mModelLazy.value

    abstract fun getViewModel(): VM

    lateinit var mBinding: T

    /**
     * 初始化观察者
     */
    open fun initObserver() {
        // 观察关闭界面的状态
        mModel.finishEvent.observe(viewLifecycleOwner, object : ooo0oooo<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // Only true finishes the host activity; null and false are ignored, and a detached
                // fragment has no activity to finish.
                if (t == true) {
                    activity?.finish()
                }
            }
        })

        mModel.hideLoadingEvent.observe(viewLifecycleOwner, object : ooo0oooo<EmptyData?> {
            override fun onChanged(t: EmptyData?) {
                // A null payload throws NullPointerException here, so hideLoading runs only for
                // non-null events.
                Objects.requireNonNull(t)
                hideLoading()
            }

        })
    }

    override val layoutRes: Int
        get() = 0

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // attachToRoot is false: parent only supplies layout params and the caller attaches the
        // returned root.
        mBinding = DataBindingUtil.inflate<T>(inflater, layoutId, parent, false)
        return mBinding.root
    }

    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        // Relies on super.onCreateView having assigned mBinding through onCreateRootView;
        // otherwise the lateinit read throws.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        initObserver()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips cleanup when onCreateRootView never assigned mBinding, since reading it would
        // throw.
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.setLifecycleOwner(null)
        }
    }
}
