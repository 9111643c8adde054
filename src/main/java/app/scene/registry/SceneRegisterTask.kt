package app.scene.registry

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The registry's refresh: prepares every scene module again. */
class SceneRegisterJob(private val registry: SceneRegistry, private val parent: Continuation<*>?) {
    suspend fun invoke(scope: CoroutineScope) = registry.prepareAll()
}
