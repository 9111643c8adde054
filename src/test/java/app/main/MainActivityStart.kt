package app.main

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.Robolectric

/**
 * Starts MainActivity without its own local-broadcast receiver: every hidden broadcast action is "" in this copy, so
 * that receiver would also take the tab broadcasts and send them to ARouter with an empty path.
 */
fun startMainActivity(): MainActivity {
    val controller = Robolectric.buildActivity(MainActivity::class.java).create()
    val activity = controller.get()
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.actionReceiver)
    controller.start().postCreate(null).resume().visible()
    return activity
}
