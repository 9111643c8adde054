/*
 * Bridges an attach callback into a suspended coroutine by resuming it with the boolean result
 * code, ignoring the fragment argument.
 */
package app.poll.task

import androidx.fragment.app.Fragment
import app.media.model.AttachCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback<T, O>(
    private val continuation: Continuation<Boolean>
) : AttachCallback<Fragment, Boolean> {
    override fun onAttached(originView: Fragment, resultCode: Boolean) {
        continuation.resume(resultCode)
    }
}
