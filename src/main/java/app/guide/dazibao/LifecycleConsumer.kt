/*
 * When accepted, starts a jitter animator on the host view, tied to the activity lifecycle, and
 * stores it in the shared Ref so the dismiss side can reach it. It then broadcasts an event.
 */
package app.guide.dazibao

import app.ads.config.remote.EventDispatcher
import app.media.model.ResultCallback2
import app.ui.animation.createJitterAnimator
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class LifecycleConsumer<T>(private val owner: GuideBuilderLambda, private val ref: Ref.ObjectRef<BaseAnimator?>) : ResultCallback2<Boolean> {
    /**
     * The Boolean argument is ignored, so a call with null does the same work.
     */
    override fun accept(t: Boolean?) {
        ref.element = createJitterAnimator(owner.host.view, owner.host.activity.lifecycle)
        val dispatcher = EventDispatcher.instance
        val message = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(ByteArray(0), 160)
        dispatcher.broadcast(message)
    }
}
