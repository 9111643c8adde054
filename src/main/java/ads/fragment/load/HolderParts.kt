package ads.fragment.load

import app.ads.dialog.presenter.SyncWorker
import strings.codec.StringDecoder

/** The store and config parts of the ad holders' throttle gates (DefaultAdHolder, PipeAdHolder). */
object HolderParts {

    // The holders' gates wait and count as the ad page's refresh gate does: its primary and secondary settings.
    fun DefaultConfig(): SyncWorker.Config = AdsRefreshGate.PrimarySyncSettings()

    fun PipeConfig(): SyncWorker.Config = AdsRefreshGate.SecondarySyncSettings()

    // The stores' keys are hidden strings (empty in this copy).
    class DefaultStore : GateStore(
        StringDecoder.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 118),
        StringDecoder.decode(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 87),
    )

    class PipeStore : GateStore(
        StringDecoder.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 39),
        StringDecoder.decode(byteArrayOf(), 142), StringDecoder.decode(byteArrayOf(), 9),
    )

    open class GateStore(
        private val dailyCount: String, private val cycle: String, private val page: String, private val syncTime: String,
    ) : SyncWorker.BaseDataStore() {
        override fun dailyCountKey(): String = dailyCount

        override fun cycleKey(): String = cycle

        override fun pageKey(): String = page

        override fun syncTimeKey(): String = syncTime
    }
}
