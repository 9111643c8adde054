/*
 * Names CallbackToFutureAdapter's Resolver, which is handed a Completer that finishes the future.
 */
package support.futures.callback

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias Resolver<T> = CallbackToFutureAdapter.Resolver<T>
typealias Completer<T> = CallbackToFutureAdapter.Completer<T>
