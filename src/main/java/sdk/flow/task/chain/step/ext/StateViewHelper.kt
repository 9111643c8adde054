package sdk.flow.task.chain.step.ext

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import sdk.base.ui.common.core.runner.TaskRunner

object StateViewHelper {
    /** Adds a page's step to [runner]: the step goes on when [block] resumes its continuation with true. */
    @JvmStatic
    fun addStep(fragment: Fragment, runner: TaskRunner, block: (Continuation<Boolean>) -> Unit) {
        runner.steps += { suspendCoroutine { block(it) } }
    }
}
