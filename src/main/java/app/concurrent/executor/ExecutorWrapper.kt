package app.concurrent.executor

import java.util.concurrent.Executor
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oO000O0O_2

/**
 * An [Executor] that hands every runnable to [queue].
 */
class ExecutorWrapper(val queue: oO000O0O_2) : Executor {
    override fun execute(runnable: Runnable) {
        queue.oooO0oo0(runnable)
    }
}
