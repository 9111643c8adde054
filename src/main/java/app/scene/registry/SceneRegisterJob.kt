/*
 * Calls prepare on each registered module one after another and ignores the Boolean results.
 */
package app.scene.registry

suspend fun SceneRegistry.prepareAll() {
    sceneMap.values.forEach { it.prepare() }
}
