/*
 * Supplies a suspending action that waits 700 ms and then always returns true.
 */
package app.battery.scenes.popup

import kotlinx.coroutines.delay

suspend fun TrailingDelayAction(): Boolean {
    delay(700)
    return true
}
