package app.core.scenes.scene

/** Keeps the time the scene list was last refreshed. */
class SceneStateManager {
    var refreshedAt = 0L

    fun refreshIfStale(force: Boolean) {
        val now = System.currentTimeMillis()
        if (force || now - refreshedAt > 300000) refreshedAt = now
    }

    companion object {
        val instance by lazy { SceneStateManager() }
    }
}
