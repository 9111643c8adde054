/*
 * Ties a view animation to a lifecycle owner and exposes its progress as a stream of events.
 * Construction registers a lifecycle observer that pauses on pause, resumes on resume and cancels
 * on destroy. It then passes the lazily created event holder to the supplied action. Subclasses
 * implement the four control methods and publish AnimationEvent values into events.
 */
package app.animation.transition.tween

import android.view.View
import app.base.ui.state.view.helper.StateViewHelper
import app.lifecycle.observer.LifecycleCallbacks
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import common.base.util.closeables.CloseHelper
import support.lifecycle.LifecycleOwnerRef
import support.lifecycle.MutableValue

abstract class LifecycleAnimator(
    var owner: LifecycleOwnerRef,
    action: (MutableValue<AnimationEvent>) -> Unit,
) {
    val stateLazy = CloseHelper.lazyHolder(LazyStateFactory)

    init {
        // Read once here, so onDestroy unregisters from this same lifecycle even if owner is
        // reassigned later.
        val lifecycle = owner.lifecycle
        // Follows the owner: pauses, resumes and is released together with it.
        val observer = object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwnerRef) {
            }

            override fun onStart(owner: LifecycleOwnerRef) {
            }

            override fun onResume(owner: LifecycleOwnerRef) {
                resume()
            }

            override fun onDestroy(owner: LifecycleOwnerRef) {
                cancel()
                if (lifecycle != null) {
                    val observer = this
                    lifecycle.removeObserver(ObscureDefaultLifecycleObserverWrapper(observer))
                }
            }

            override fun onStop(owner: LifecycleOwnerRef) {
            }

            override fun onPause(owner: LifecycleOwnerRef) {
                pause()
            }
        }
        if (lifecycle != null) {
            StateViewHelper.item(lifecycle, observer)
        }
        // Runs during construction, before start can be called, so the action can observe events
        // from the first one.
        action(events)
    }

    abstract fun start(view: View, duration: Long, vararg values: Float)

    abstract fun pause()

    abstract fun resume()

    abstract fun cancel()

    val events: MutableValue<AnimationEvent>
        get() {
            return stateLazy.value as MutableValue<AnimationEvent>
        }

}
