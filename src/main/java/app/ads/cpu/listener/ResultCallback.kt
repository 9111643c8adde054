/*
 * Bridges a callback into a coroutine: accept casts its value to TaggedValue<List<ItemState>> and
 * resumes the continuation, which may happen only once.
 */
package app.ads.cpu.listener

import app.ui.tabs.model.ItemState
import app.media.model.ResultCallback2
import app.media.model.TaggedValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResultCallback<T>(val continuation: Continuation<TaggedValue<List<ItemState>>>) : ResultCallback2<Any>{
    override fun accept(t: Any) {
        continuation.resume(t as TaggedValue<List<ItemState>>)
    }
}
