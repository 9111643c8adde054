package ads.fragment.load

import app.ads.config.remote.response.ad.SettingsConfig
import app.ads.dialog.presenter.SyncWorker
import app.config.online.SessionManager
import strings.codec.StringDecoder

/** The store and config parts of the ad holders' throttle gates (DefaultAdHolder, PipeAdHolder). */
object HolderParts {

    class DefaultConfig : GateConfig({ it.primaryTimeoutSeconds })

    class PipeConfig : GateConfig({ it.secondaryTimeoutSeconds })

    // The stores' keys are hidden strings (empty in this copy).
    class DefaultStore : GateStore(
        StringDecoder.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 118),
        StringDecoder.decode(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 87),
    )

    class PipeStore : GateStore(
        StringDecoder.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 39),
        StringDecoder.decode(byteArrayOf(), 142), StringDecoder.decode(byteArrayOf(), 9),
    )

    /** A gate's settings: its wait from the session settings (60 s without one), a daily limit of 50, no mode. */
    open class GateConfig(private val wait: (SettingsConfig) -> Long) : SyncWorker.DefaultConfig() {
        override fun waitSeconds(): Long = SessionManager.getSession()?.settings()?.let(wait) ?: 60L

        override fun dailyLimit(): Int = 50

        override fun modeParam(): String = ""
    }

    open class GateStore(
        private val dailyCount: String, private val cycle: String, private val page: String, private val syncTime: String,
    ) : SyncWorker.BaseDataStore() {
        override fun dailyCountKey(): String = dailyCount

        override fun cycleKey(): String = cycle

        override fun pageKey(): String = page

        override fun syncTimeKey(): String = syncTime
    }
}
