/*
 * Supplies a suspending action that waits 700 ms and then returns true.
 */
package app.battery.scenes.popup

import kotlinx.coroutines.delay

suspend fun ShowDelayAction(): Boolean {
    delay(700)
    return true
}
