package app.cooling.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.scenes.scene.SceneStateManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The system events the scenes listen to (their actions are hidden strings in this copy): each one refreshes the
 * scene cards when their list is stale.
 */
class SystemEventReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        SceneStateManager.instance.refreshIfStale(false)
    }

    companion object {
        /** Set once the receiver is registered in this process. */
        val registered = AtomicBoolean(false)
    }
}
