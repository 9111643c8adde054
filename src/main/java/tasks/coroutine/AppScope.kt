package tasks.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The process-wide scope for background work that outlives screens. */
object AppScope {
    val instance: CoroutineScope = CoroutineScope(SupervisorJob())
}

/** The dispatcher that background work runs on. */
object AppConfig {
    val workContext = Dispatchers.IO
}
