/*
 * Starts suspend blocks on one shared scope that runs on the IO dispatcher; launch and launchTask
 * behave identically.
 */
package app.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** App-wide scope for storage work that outlives a screen. */
object ScopeHelper {
    /**
     * SupervisorJob keeps one failing block from cancelling the scope and the other blocks running
     * in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun launch(block: suspend () -> Unit): Job = scope.launch { block() }

    @JvmStatic
    fun launchTask(block: suspend () -> Unit): Job = scope.launch { block() }
}
