package app.scenes.base

import kotlin.coroutines.Continuation

/** The home model's first step: loads the home menu groups from its repository and publishes them. */
class SceneModuleInitTask(
    private val module: BaseSceneModule,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        module.dataRequest.value = module.getComponent().getHomeMenuData()
    }
}
