package com.ui.common.core.kit.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Activity that hosts one page fragment: it sets up its window, then loads the fragment on first creation. */
abstract class BaseContainerActivity : AppCompatActivity() {

    open fun setupWindow(savedInstanceState: Bundle?) {}

    abstract fun loadContainerFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        if (savedInstanceState == null) loadContainerFragment()
    }
}
