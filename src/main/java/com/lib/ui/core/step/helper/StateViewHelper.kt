package com.lib.ui.core.step.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

object StateViewHelper {
    /** Adds a step to [runner] that waits until [owner] is resumed, then runs [block] and waits for its answer. */
    @JvmStatic
    fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
        runner.addStep(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = owner.whenResumed { suspendCoroutine(block) }
        })
    }
}
