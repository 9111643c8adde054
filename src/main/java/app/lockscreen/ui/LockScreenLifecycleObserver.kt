/*
 * Ties the lock screen activity's EventBus subscription to a lifecycle: ON_CREATE registers it,
 * and ON_DESTROY unregisters it and removes this observer from the lifecycle. Every other event is
 * ignored.
 */
package app.lockscreen.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.obscure.ObscureLifecycleEventObserver
import app.lockscreen.LockScreenActivity
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import org.greenrobot.eventbus.EventBus

class LockScreenLifecycleObserver(
    private val presenter: LockScreenActivity,
    private val lifecycle: Lifecycle
) : ObscureLifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner, event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                //register
                EventBus.getDefault().register(presenter)
            }
            // Unregistering pairs with the ON_CREATE registration, so the activity stops receiving
            // bus events once destroyed.
            Lifecycle.Event.ON_DESTROY -> {
                //unregister
                EventBus.getDefault().unregister(presenter)
                // Detaches this observer from the lifecycle
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {}
        }
    }
}
