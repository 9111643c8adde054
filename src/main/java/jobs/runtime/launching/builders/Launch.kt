package jobs.runtime.launching.builders

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch as coroutineLaunch

/** The coroutine builder under the name its callers import. */
fun CoroutineScope.launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    coroutineLaunch(context, block = block)
