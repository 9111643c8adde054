package app.core.scenes.scene

import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** Refreshes the registered scenes' cards (their own refresh step) when forced or five minutes after the last time. */
class SceneStateManager {
    var refreshedAt = 0L

    fun refreshIfStale(force: Boolean) {
        val now = System.currentTimeMillis()
        if (!force && now - refreshedAt <= 300000) return
        refreshedAt = now
        ScenesManager.getInstance().getScenesMap().values.forEach { it.setOnResult(null) }
    }

    companion object {
        val instance by lazy { SceneStateManager() }
    }
}
