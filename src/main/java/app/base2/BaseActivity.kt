package app.base2

import android.os.Bundle

import app.core.CoreActivity
import app.ui.dialog.LoadingDialog

abstract class BaseActivity : CoreActivity() {

        override fun onInitState(savedInstanceState: Bundle?) {
            // 初始化上一次保存的状态 Bundle 对象
            initState(savedInstanceState)
        }
        override fun onInit() {
            // 初始化 Activity 布局资源
            initContentView()
            // 初始化 Activity 数据
            initData()
        }

        /**
         * 初始化上一次的状态
         *
         * @param savedInstanceState Bundle 对象
         */
        abstract fun initState(savedInstanceState: Bundle?)

        /**
         * 初始化布局
         */
        open fun initContentView() {
            setContentView(layoutId)
        }

        /**
         * 初始化数据
         */
        abstract fun initData()

        /**
         * 获得布局资源 id
         *
         * @return 由子类实现
         */
        abstract val layoutId: Int

        // 当前 Activity 公共的进度条（懒加载）
        private val helperLazy: Lazy<LoadingDialog> = lazy { LoadingDialog(this@BaseActivity) }


        val helper: LoadingDialog
            get() = helperLazy.value
    }
