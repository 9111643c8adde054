package ads.fragment.load

import app.ads.dialog.presenter.SyncWorker
import app.config.online.SessionManager
import strings.codec.StringDecoder

/** The store and config parts of the ad holders' throttle gates (DefaultAdHolder, PipeAdHolder). */
object HolderParts {

    class DefaultConfig : SyncWorker.DefaultConfig() {
        override fun waitSeconds(): Long {
            return SessionManager.getSession()?.settings()?.primaryTimeoutSeconds ?: 60L
        }

        override fun dailyLimit(): Int = 50

        override fun modeParam(): String = ""
    }

    // The stores' keys are hidden strings (empty in this copy).
    class DefaultStore : SyncWorker.BaseDataStore() {
        override fun dailyCountKey(): String = StringDecoder.decode(byteArrayOf(), 61)

        override fun cycleKey(): String = StringDecoder.decode(byteArrayOf(), 118)

        override fun pageKey(): String = StringDecoder.decode(byteArrayOf(), 204)

        override fun syncTimeKey(): String = StringDecoder.decode(byteArrayOf(), 87)
    }

    class PipeConfig : SyncWorker.DefaultConfig() {
        override fun waitSeconds(): Long {
            return SessionManager.getSession()?.settings()?.secondaryTimeoutSeconds ?: 60L
        }

        override fun dailyLimit(): Int = 50

        override fun modeParam(): String = ""
    }

    class PipeStore : SyncWorker.BaseDataStore() {
        override fun dailyCountKey(): String = StringDecoder.decode(byteArrayOf(), 173)

        override fun cycleKey(): String = StringDecoder.decode(byteArrayOf(), 39)

        override fun pageKey(): String = StringDecoder.decode(byteArrayOf(), 142)

        override fun syncTimeKey(): String = StringDecoder.decode(byteArrayOf(), 9)
    }
}
