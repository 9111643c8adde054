/*
 * Function object that, given a MutableValue of AnimationEvent, subscribes a GoldChangeObserver
 * under the stored lifecycle owner, so that updates reach goldView.
 */
package app.progress

import support.lifecycle.LifecycleOwnerRef
import support.lifecycle.MutableValue
import app.animation.transition.tween.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class ObserveLambda(
    val lifecycleOwner: LifecycleOwnerRef,
    val goldView: MySelfGoldView,
    defaultGold: Float
) : Function1<MutableValue<AnimationEvent>, Unit> {

    override fun invoke(event: MutableValue<AnimationEvent>) {
        // Each call registers a new observer, so invoking this twice on one value adds two
        // observers.
        event.observe(lifecycleOwner, GoldChangeObserver<Any>(this))
    }
}
