/*
 * Lets callers use the LiveData Observer under the name ChangeObserver.
 */
package lib.lifecycle

typealias ChangeObserver<T> = androidx.lifecycle.Observer<T>
