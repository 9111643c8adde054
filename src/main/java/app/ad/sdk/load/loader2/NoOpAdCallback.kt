package app.ad.sdk.load.loader2

import ad.status.cache.AdInfo
import app.ad.core.loader2.base.result.AdResult
import app.media.model.ResultCallback2

/** A shared callback that ignores the result. */
object NoOpAdCallback : ResultCallback2<AdResult<AdInfo>> {
    override fun accept(result: AdResult<AdInfo>) = Unit
}
