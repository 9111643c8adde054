/*
 * Relays the check, resume and stop broadcasts to the app's launch activity, carrying the received
 * action under EXTRA_ACTION.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Target of the widgets' clicks: opens the app, passing on the clicked action. */
class AppLaunchReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A null or unknown action is ignored.
        if (intent.action !in listOf(checkAction, resumeAction, stopAction)) return
        // If this package has no launch activity, nothing is started.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK lets a receiver's context start an activity.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_ACTION, intent.action)
        context.startActivity(launch)
    }

    companion object {
        const val checkAction = "app.receiver.action.CHECK"
        const val resumeAction = "app.receiver.action.RESUME"
        const val stopAction = "app.receiver.action.STOP"
        const val EXTRA_ACTION = "app.receiver.extra.ACTION"
    }
}
