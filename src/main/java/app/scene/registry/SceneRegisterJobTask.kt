package app.scene.registry

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The registry's refresh job: prepares every registered scene ([prepareAll]). */
class SceneRegisterJob(
    private val registry: SceneRegistry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = registry.prepareAll()
}
