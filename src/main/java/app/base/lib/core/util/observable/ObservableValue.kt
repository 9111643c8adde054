/*
 * Names MutableLiveData ObservableValue in this package.
 */
package app.base.lib.core.util.observable

typealias ObservableValue<T> = androidx.lifecycle.MutableLiveData<T>
