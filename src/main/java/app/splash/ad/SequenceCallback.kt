/*
 * On each result, runs the action, then decrements the shared pending counter before running
 * onDone, so onDone sees the new count.
 */
package app.splash.ad

import java.util.concurrent.atomic.AtomicInteger
import app.media.model.ResultCallback2

class SequenceCallback<T>(
    val action: Runnable,
    val pendingCount: AtomicInteger,
    val onDone: Runnable,
) : ResultCallback2<Boolean> {
    override fun accept(result: Boolean) {
        action.run()
        pendingCount.decrementAndGet()
        onDone.run()
    }
}
