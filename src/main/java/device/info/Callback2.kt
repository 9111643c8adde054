/*
 * Single-method callback that hands a boolean result back to its caller.
 */
package device.info

fun interface Callback2 {
    fun onResult(result: Boolean)
}
