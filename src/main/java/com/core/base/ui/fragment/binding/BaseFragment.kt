/*
 * Names the binding base class, generic in T, BaseFragment in this package.
 */
package com.core.base.ui.fragment.binding

typealias BaseFragment<T> = app.common.ui.base.binding.fragment.BaseActivity<T>
