/*
 * Declares one action with no arguments that callers implement and run through execute.
 */
package app.ui.callback

interface Callback2 {
    fun execute()
}
