/*
 * Base for one-shot tasks: run2 atomically flips pending from true to false, so only the first
 * caller triggers run. dispatch forwards strings to the consumer.
 */
package app.lock

import androidx.core.util.Consumer
import app.navigation2.Callback2
import java.util.concurrent.atomic.AtomicBoolean

sealed class SingleRunTask(val consumer: Consumer<String>) : Callback2, Runnable {

    val pending = AtomicBoolean(true)

    // Runs the task only on the first call.
    override fun run2() {
        if (pending.compareAndSet(true, false)) {
            run()
        }
    }

    fun dispatch(t: String) {
        consumer.accept(t)
    }

    open fun onStart() {
    }
}
