/*
 * Bridges an attach callback into a coroutine by resuming the waiting continuation with the
 * Boolean result, null included, when the callback fires.
 */
package app.poll.task

import androidx.fragment.app.Fragment
import app.media.model.AttachCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentResultCallback<T, O>(
    private val continuation: Continuation<Boolean?>
) : AttachCallback<Fragment?, Boolean?> {

    override fun onAttached(obj: Fragment?, data: Boolean?) {
        val fragment = obj as Fragment?
        val status = data as Boolean?
        continuation.resume(status)
    }
}
