package app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.dialog.LoadingDialog

/**
 * Fragment的抽象基类，封装了一些通用的代码和方法。
 */
abstract class BaseFragment : Fragment() {
    private var needsInit = false
    abstract fun initData()
    abstract fun initView()
    abstract fun initObserver()

    //重写生命周期方法和相关方法
    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * 重写生命周期方法和相关方法
     * 在Fragment即将可见时执行的操作。
     *
     * 视图创建后首次可见时执行数据、视图和观察者的初始化。
     *
     * 在需要执行常规操作时，您可以重写此方法。
     */
    override fun onResume() {
        super.onResume()
        if (needsInit) {
            needsInit = false
            // 执行数据初始化、视图初始化和观察者初始化
            initData()
            initView()
            initObserver()
        }
    }

    /**
     * 当Fragment的视图被创建时调用此方法。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 标记需要执行数据初始化、视图初始化和观察者初始化
        needsInit = true
    }

    /**
     * 弹出框
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }
}
