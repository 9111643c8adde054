package ads.fragment.load

import app.config.online.SessionManager
import app.ads.guard.ReportEntry
import app.ads.dialog.presenter.SyncWorker as AdsDataSource
import app.repo.local.data.kv.db.KvDatabase
import app.repo.local.data.prefs.store.ConfigStore
import app.repo.local.strings.InPlaceDecoder
import app.util.bytes.codec.ByteStringDecoder
import app.util.text.codec.StringBuilderDecoder
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.rx3.await
import kotlin.math.abs
import strguard.runtime.StringDecoder

object AdsRefreshGate {

    private val remoteReader = RemoteTimestampReader()
    private val primarySettings by lazy {
        AdsDataSource(PrimarySyncSettings(), PrimaryUrls(), ConfigStore.open(StringDecoder.decode(ByteArray(0), 79)))
    }
    private val secondarySettings by lazy {
        AdsDataSource(SecondarySyncSettings(), SecondaryUrls(), ConfigStore.open(ByteStringDecoder.decode(ByteArray(0), 221)))
    }
    private val timestampStore = TimestampStore()

    @Throws(AdsException::class)
    suspend fun checkFreshness(adUnitId: ReportEntry) {
        val refreshWindowSeconds = SessionManager.getSession()
            ?.settings()?.timeoutMillis
            ?: 120L
        val couponValidMillis: Long = refreshWindowSeconds * 1000L
        val lastRefreshedAt: Long = timestampStore.readTimestamp()
        if (abs(System.currentTimeMillis() - lastRefreshedAt) < couponValidMillis) {
            // Message tail is stored as a chained xor: each byte is xored with its predecessor
            val primaryTail = ByteArray(0)
            for (i in 29 downTo 1) {
                primaryTail[i] = (primaryTail[i].toInt() xor primaryTail[i - 1].toInt()).toByte()
            }
            primaryTail[0] = (primaryTail[0].toInt() xor 130).toByte()
            throw AdsException(
                152,
                "${ByteStringDecoder.decode(ByteArray(0), 125)}${adUnitId}${StringDecoder.decode(ByteArray(0), 20)}${String(primaryTail, Charsets.UTF_8)} $couponValidMillis"
            )
        }
        val remoteUpdatedAt: Long = remoteReader.readRemoteTimestamp()
        if (abs(System.currentTimeMillis() - remoteUpdatedAt) < couponValidMillis) {
            // Message tail is stored as a chained xor: each byte is xored with its predecessor
            val secondaryTail = ByteArray(0)
            for (i in 14 downTo 1) {
                secondaryTail[i] = (secondaryTail[i].toInt() xor secondaryTail[i - 1].toInt()).toByte()
            }
            secondaryTail[0] = (secondaryTail[0].toInt() xor 159).toByte()
            throw AdsException(
                152,
                "${StringDecoder.decode(ByteArray(0), 219)}${adUnitId}${StringDecoder.decode(ByteArray(0), 223)}${String(secondaryTail, Charsets.UTF_8)} $couponValidMillis"
            )
        }
    }

    private class TimestampStore {

        suspend fun readTimestamp(): Long {
            val response = KvDatabase.kvDao().lookup(primarySettings.store.limitKey())
            return response.await()?.updatedAt ?: 0L
        }

        suspend fun readCount(): Int {
            return KvDatabase.kvDao().getCount(storeKey, 0).await()
        }

        suspend fun delayFor(count: Int): Int {
            KvDatabase.kvDao().setPageCount(storeKey, count).await()
            return count
        }
    }

    private val storeKey: String = ByteArray(0).let { StringBuilderDecoder.decode(it, 49, it, Charsets.UTF_8) }

    // Decoded in place before being turned into text
    private val primaryCacheKey: String = run {
        val bytes = ByteArray(0)
        InPlaceDecoder.decode(bytes, 215)
        String(bytes, Charsets.UTF_8)
    }

    private val primaryPageKey: String = ByteArray(0).let { StringBuilderDecoder.decode(it, 226, it, Charsets.UTF_8) }

    private val primarySourceId: String = ByteArray(0).let { StringBuilderDecoder.decode(it, 251, it, Charsets.UTF_8) }

    private val primaryBaseUrl: String = ByteArray(0).let { StringBuilderDecoder.decode(it, 162, it, Charsets.UTF_8) }

    private val secondaryCacheKey: String = ByteArray(0).let { StringBuilderDecoder.decode(it, 91, it, Charsets.UTF_8) }

    private val secondaryPageKey: String = ByteArray(0).let { StringBuilderDecoder.decode(it, 175, it, Charsets.UTF_8) }

    private val secondarySourceId: String = ByteArray(0).let { StringBuilderDecoder.decode(it, 160, it, Charsets.UTF_8) }

    private val secondaryBaseUrl: String = ByteArray(0).let { StringBuilderDecoder.decode(it, 32, it, Charsets.UTF_8) }

    private class RemoteTimestampReader {

        suspend fun readRemoteTimestamp(): Long {
            val response = KvDatabase.kvDao().lookup(secondarySettings.store.limitKey())
            return response.await()?.updatedAt ?: 0L
        }
    }

    internal class PrimarySyncSettings : AdsDataSource.DefaultConfig() {
        override fun waitSeconds(): Long {
            return SessionManager.getSession()?.settings()?.primaryTimeoutSeconds ?: 60L
        }

        override fun dailyLimit(): Int = 50

        override fun modeParam(): String = ""
    }

    private class PrimaryUrls : AdsDataSource.BaseDataStore() {
        override fun cycleKey(): String = primaryBaseUrl

        override fun dailyCountKey(): String = primarySourceId

        override fun pageKey(): String = primaryPageKey

        override fun syncTimeKey(): String = primaryCacheKey
    }

    private class SecondaryUrls : AdsDataSource.BaseDataStore() {
        override fun cycleKey(): String = secondaryBaseUrl

        override fun dailyCountKey(): String = secondarySourceId

        override fun pageKey(): String = secondaryPageKey

        override fun syncTimeKey(): String = secondaryCacheKey
    }

    internal class SecondarySyncSettings : AdsDataSource.DefaultConfig() {
        override fun waitSeconds(): Long {
            return SessionManager.getSession()?.settings()?.secondaryTimeoutSeconds ?: 60L
        }

        override fun dailyLimit(): Int = 50

        override fun modeParam(): String = ""
    }

    /** Told by the ad page's loader once the page it let through has been started. */
    interface AdResultReporter {
        suspend fun onSyncSuccess()
    }
}
