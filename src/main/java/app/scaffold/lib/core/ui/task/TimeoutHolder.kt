package app.scaffold.lib.core.ui.task

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs a task after a timeout unless the wait was ended first (its [Flag] triggered). */
class TimeoutHolder(private val scope: CoroutineScope) {

    class Flag {
        val triggered = AtomicBoolean(false)
    }

    fun startTimeout(timeoutMillis: Long, task: Runnable): Flag {
        val flag = Flag()
        scope.launch {
            delay(timeoutMillis)
            if (flag.triggered.compareAndSet(false, true)) task.run()
        }
        return flag
    }
}
