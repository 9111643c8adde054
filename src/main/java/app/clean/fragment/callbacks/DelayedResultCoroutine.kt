package app.clean.fragment.callbacks

import kotlinx.coroutines.delay

// Waits 700 ms, then yields true.
suspend fun delayedResultCoroutine(): Boolean {
    delay(700L)
    return true
}
