/*
 * Checks that LockScreenLifecycleObserver, wrapped in ObscureLifecycleEventObserverWrapper and
 * added to a LifecycleRegistry driven by hand, registers the activity on the default EventBus at
 * ON_CREATE. At ON_DESTROY it must unregister the activity and remove itself from the registry. A
 * full activity setup is then expected to fail with an ArrayIndexOutOfBoundsException somewhere in
 * its cause chain.
 */
package app.lockscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.lockscreen.ui.LockScreenLifecycleObserver
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {

    @Test
    fun hostIsOnTheEventBusWhileCreatedAndStopsAtThePagesHiddenTag() {
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java).get()
        val owner = object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread check, so the test can send
            // events to it directly.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(ObscureLifecycleEventObserverWrapper(LockScreenLifecycleObserver(activity, owner.registry)))
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        assertTrue(EventBus.getDefault().isRegistered(activity))
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertFalse(EventBus.getDefault().isRegistered(activity))
        // Zero observers after ON_DESTROY shows that the observer removed itself from the
        // registry.
        assertEquals(0, owner.registry.observerCount)

        // LockScreenFragment decodes its tag in place when its class loads; the bytes are empty in this copy.
        val error = runCatching { Robolectric.buildActivity(LockScreenActivity::class.java).setup() }.exceptionOrNull()
        assertTrue(generateSequence(error) { it.cause }.any { it is ArrayIndexOutOfBoundsException })
    }
}
