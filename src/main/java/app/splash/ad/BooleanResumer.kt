/*
 * Bridges a ResultCallback2 to a coroutine: the delivered value is cast to Boolean and resumes the
 * suspended continuation with it.
 */
package app.splash.ad

import app.media.model.ResultCallback2
import kotlin.coroutines.Continuation

class BooleanResumer<T>(val continuation: Continuation<Boolean>) : ResultCallback2<T> {
    override fun accept(obj: T) {
        // A null or non-Boolean value makes this cast throw instead of resuming.
        val bool = obj as Boolean
        continuation.resumeWith(Result.success<Boolean>(bool))
    }
}
