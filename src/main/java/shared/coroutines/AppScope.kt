package shared.coroutines

import kotlinx.coroutines.CoroutineScope

/** The process-wide scope for background work (the one of tasks.coroutine.AppScope). */
object AppScope : CoroutineScope by tasks.coroutine.AppScope.instance
