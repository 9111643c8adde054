/*
 * Suspending action that waits 700 milliseconds, then always returns true.
 */
package app.clean.fragment.callbacks

import kotlinx.coroutines.delay

class DelayedHideAction : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700L)
        return true
    }
}
