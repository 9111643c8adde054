/*
 * Receives an error's message and its exception; either may be null.
 */
package errors.hook.core

interface ErrorCallback {
    fun onError(message: String?, e: Exception?)
}
