/*
 * Cancels the animator held in a shared reference when the Boolean callback fires; the value
 * itself is ignored.
 */
package app.guide.dazibao

import app.media.model.ResultCallback2
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class AnimatorCancelConsumer<T>(val animatorRef: Ref.ObjectRef<BaseAnimator?>): ResultCallback2<Boolean> {
    
    override fun accept(value: Boolean) {
        animatorRef.element?.cancel()
    }
}
