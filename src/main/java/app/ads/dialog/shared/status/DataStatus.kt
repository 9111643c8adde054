package app.ads.dialog.shared.status

import app.config.online.OnlineConfigRepository
import io.reactivex.rxjava3.core.Maybe

/** When the online config was last updated (empty until it has been). */
object DataStatus {
    fun lastUpdateTime(): Maybe<Long> = Maybe.fromCallable { OnlineConfigRepository.lastUpdate().takeIf { it > 0L } }
}
