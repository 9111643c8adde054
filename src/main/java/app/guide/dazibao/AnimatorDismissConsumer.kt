/*
 * Ignores the callback value and cancels both the shared animator and the shared coroutine Job,
 * skipping either reference that is still null.
 */
package app.guide.dazibao

import app.media.model.ResultCallback2
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class AnimatorDismissConsumer<T>(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val dialogRef: Ref.ObjectRef<Job?>
) : ResultCallback2<Boolean> {
    override fun accept(value: Boolean) {
        animatorRef.element?.cancel()
        dialogRef.element?.cancel()
    }
}
