/*
 * A result callback that ignores every AdResult it receives.
 */
package app.album.ui

import app.ad.core.loader2.base.result.AdResult
import app.media.model.ResultCallback2

object NoOpConsumer : ResultCallback2<AdResult<*>> {
    override fun accept(data: AdResult<*>) {

    }
}
