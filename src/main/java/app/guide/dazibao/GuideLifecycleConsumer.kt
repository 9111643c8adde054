/*
 * When the guide reports its status, starts a jitter animation on the target view tied to the
 * activity lifecycle and launches GuideShownTask in the controller's scope. The Boolean value is
 * ignored.
 */
package app.guide.dazibao

import androidx.lifecycle.viewModelScope
import app.media.model.ResultCallback2
import app.ui.animation.createJitterAnimator
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GuideLifecycleConsumer<T>(
    val parent: GuideSetupLambda,
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val guideRef: Ref.ObjectRef<Job?>
) : ResultCallback2<Boolean> {
    override fun accept(value: Boolean) {
        animatorRef.element = this.parent.owner.view.createJitterAnimator(
            this.parent.owner.activity.lifecycle
        )
        // The Job is kept in guideRef so whoever holds the same reference can cancel the task
        // later.
        guideRef.element = parent.owner.controller.viewModelScope.launch(block = GuideShownTask(this, null))
    }
}
