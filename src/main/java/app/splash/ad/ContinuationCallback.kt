/*
 * Resumes the held coroutine continuation successfully with each Boolean result this callback
 * receives.
 */
package app.splash.ad

import kotlin.Result
import kotlin.coroutines.Continuation
import app.media.model.ResultCallback2

class ContinuationCallback<T>(val continuation: Continuation<Boolean>) : ResultCallback2<Boolean> {
    override fun accept(result: Boolean) {
        continuation.resumeWith(Result.success(result))
    }
}
