/*
 * Points the generic BaseFragment name at the binding BaseActivity in
 * app.common.ui.base.binding.fragment.
 */
package app.base.arch.ui.binding.fragment

typealias BaseFragment<T> = app.common.ui.base.binding.fragment.BaseActivity<T>
