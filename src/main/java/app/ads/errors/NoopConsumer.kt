package app.ads.errors

import app.media.model.ResultCallback2
import app.ad.core.loader2.base.result.AdResult

internal object NoopConsumer : ResultCallback2<Any> {
    
    override fun accept(value: Any) {
        // Only checks the type; the result itself is ignored.
        val result = value as AdResult<*>
    }
}
