package asyncutil.core.internal.tasks

import kotlinx.coroutines.Job

/** Waits until the task is done. */
suspend fun Job.await() = join()
