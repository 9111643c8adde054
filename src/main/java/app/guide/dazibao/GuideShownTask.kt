package app.guide.dazibao

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Started when the guide shows: dismisses it after its display time. */
class GuideShownTask(
    private val consumer: GuideLifecycleConsumer<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = guideDismissCoroutine(consumer)
}
