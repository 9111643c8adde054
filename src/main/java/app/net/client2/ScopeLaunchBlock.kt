package app.net.client2

import kotlinx.coroutines.CoroutineScope

// Wraps the block so that any failure is only printed instead of propagating.
internal fun ScopeLaunchBlock(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    try {
        block.invoke()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
