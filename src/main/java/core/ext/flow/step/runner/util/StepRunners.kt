package core.ext.flow.step.runner.util

import androidx.lifecycle.LifecycleOwner
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds a step to [runner] that waits until [block] resumes its continuation. */
fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep(object : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine(block)
    })
}
