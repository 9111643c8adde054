package com.app.base.ui.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseViewModel

/** Activity that sets its layout, then builds its views and loads its data; its view model is made on first use. */
abstract class SmartActivity : AppCompatActivity() {

    private val viewModelLazy = lazy { createViewModel() }

    fun vm(): BaseViewModel = viewModelLazy.value

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun createViewModel(): BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        initData(savedInstanceState)
    }
}
