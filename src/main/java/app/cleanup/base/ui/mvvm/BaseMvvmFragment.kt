/*
 * Names BaseVmBindingFragment, with both its type parameters, as BaseMvvmFragment here.
 */
package app.cleanup.base.ui.mvvm

typealias BaseMvvmFragment<T, VM> = app.base.binding.BaseVmBindingFragment<T, VM>
