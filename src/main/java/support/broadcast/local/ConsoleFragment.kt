package support.broadcast.local

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Sends the app's local broadcasts: [get] gives the sender of a context's app, [start] sends an intent. */
class ConsoleFragment private constructor(private val manager: LocalBroadcastManager) {
    fun start(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        fun get(context: Context): ConsoleFragment = ConsoleFragment(LocalBroadcastManager.getInstance(context))
    }
}
