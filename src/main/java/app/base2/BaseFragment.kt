/*
 * Base fragment adding a shared loading dialog and setup on first visibility, where onFirstVisible
 * runs initData before initView. The dialog is created lazily from requireContext on first use, so
 * it must not be touched before the fragment is attached.
 */
package app.base2

import android.content.DialogInterface
import android.view.KeyEvent

import app.core.CoreFragment
import app.ui.dialog.LoadingDialog

abstract class BaseFragment : CoreFragment() {

    /**
     * 当前 Fragment 公共的进度条（懒加载）
     */
    private val mLoadingDialogLazy: Lazy<LoadingDialog> = lazy {
        LoadingDialog(requireContext())
    }

    private val mLoadingDialog: LoadingDialog
        get() = mLoadingDialogLazy.value

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化视图
     */
    abstract fun initView()

    override fun initLayout() {}

    override fun onFirstVisible() {
        // 初始化数据
        initData()
        // 初始化视图
        initView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each hide or show change runs onFirstVisibleRunner again.
        onFirstVisibleRunner.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showLoading(msg: String = "") {
        // The message is updated on every call, so calling again while showing changes the text
        // without showing the dialog a second time.
        mLoadingDialog.message = msg
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    fun hideLoading() {
        // Even when nothing was shown, this first call creates the lazy dialog.
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    fun setCanceledOnTouchOutside(value: Boolean) {
        // The back-key listener is installed whatever value is passed.
        mLoadingDialog.setOnKeyListener(DialogBackKeyListener)
        mLoadingDialog.setCanceledOnTouchOutside(value)
    }

    object DialogBackKeyListener : DialogInterface.OnKeyListener {

        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.repeatCount == 0) {
                    return true
                }
            }
            return false
        }
    }

}
