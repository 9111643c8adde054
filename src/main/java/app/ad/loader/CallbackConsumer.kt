/*
 * Adapts AdLoader results to a plain AdStatus listener.
 */
package app.ad.loader

import app.ad.core.loader2.base.result.AdResult
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CallbackConsumer<T>(@JvmField val callback: (AdStatus) -> Unit) : ResultCallback2<Any> {
    override fun accept(value: Any) {
        // Each value must be an AdResult, and any other type throws ClassCastException here.
        callback.invoke((value as AdResult<*>).status)
    }
}
