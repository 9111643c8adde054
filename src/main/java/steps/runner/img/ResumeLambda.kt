/*
 * Resumes the stored continuation with true and ignores the Int it receives; a second call throws
 * IllegalStateException.
 */
package steps.runner.img

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeLambda(private val continuation: Continuation<Boolean>) : (Int) -> Unit {

    override fun invoke(value: Int) {
        this.continuation.resume(true)
    }
}
