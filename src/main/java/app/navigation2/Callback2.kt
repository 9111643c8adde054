/*
 * Single-method callback; implementers put their no-argument, no-result action in run2.
 */
package app.navigation2

interface Callback2 {
    fun run2()
}
