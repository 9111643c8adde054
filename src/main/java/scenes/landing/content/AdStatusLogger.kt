/*
 * Implements ResultCallback2 for AdStatus as a singleton whose accept discards each status without
 * recording it.
 */
package scenes.landing.content

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.model.ResultCallback2

object AdStatusLogger : ResultCallback2<AdStatus> {
    override fun accept(status: AdStatus) {
        // Status updates are ignored.
    }
}
