package app.ads.dialog.presenter

import app.ads.dialog.shared.config.holder.ConfigHolder
import app.ads.dialog.shared.status.DataStatus
import app.repo.local.kv.cache.handle.log.CacheStoreHandle
import app.repo.kv.KvEntity
import app.repo.local.kv.store.db.access.AppRegistry
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.*
import java.util.Calendar
import kotlin.math.abs

class SyncWorker(
    val config: Config,
    val store: DataStore,
    val logger: CacheStoreHandle,
) {

    interface Config {
        fun syncMode(): String
        fun dailyLimit(): Int
        fun waitSeconds(): Long
        fun pageParams(): Pair<Int, Int>
        fun modeParam(): String
    }

    abstract class DefaultConfig : Config {
        // Remembers the last mode parameter and the mode derived from it
        val prefs = Prefs()

        override fun syncMode(): String {
            val mode = modeParam()
            if (mode == prefs.key) return prefs.value
            var result = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 255)
            if (mode.indexOf('#') != -1) {
                val hashMode = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 131)
                prefs.key = mode
                prefs.value = hashMode
                return hashMode
            }
            val seconds = mode.toLongOrNull()
            if (seconds != null && seconds > 0L) {
                result = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 173)
                prefs.key = mode
                prefs.value = result
            }
            return result
        }

        override fun waitSeconds(): Long {
            return ConfigHolder.current()?.adSettings()?.dataWaitSeconds() ?: 60L
        }

        override fun pageParams(): Pair<Int, Int> {
            val param = modeParam()
            val parts = if (!param.isNullOrEmpty()) param.split(*charArrayOf()) else null
            if (parts != null && parts.size >= 2) {
                val limit = parts[0].toIntOrNull() ?: 0
                val interval = parts[1].toIntOrNull() ?: 0
                return Pair(limit, interval)
            }
            return Pair(0, 0)
        }

        class Prefs {
            var key: String = ""
            var value: String = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 194)
        }
    }

    interface DataStore {
        fun limitKey(): String
        suspend fun cycleCount(): Int
        suspend fun saveCycleCount(count: Int): Int
        suspend fun lastSyncTime(): Long
        suspend fun pageCount(): Int
        suspend fun saveSyncTime(timestamp: Long): Long
        suspend fun savePageCount(page: Int): Int
    }

    abstract class BaseDataStore : DataStore {
        abstract fun dailyCountKey(): String
        abstract fun cycleKey(): String
        abstract fun pageKey(): String
        abstract fun syncTimeKey(): String

        override fun limitKey(): String {
            return dailyCountKey()
        }

        override suspend fun pageCount(): Int {
            return if (pageKey().isNullOrEmpty()) 0 else AppRegistry.getInt(pageKey(), 0)
        }

        override suspend fun savePageCount(page: Int): Int {
            if (pageKey().isNullOrEmpty()) return 0
            AppRegistry.putInt(pageKey(), page)
            return page
        }

        override suspend fun cycleCount(): Int {
            return if (cycleKey().isNullOrEmpty()) 0 else AppRegistry.getInt(cycleKey(), 0)
        }

        override suspend fun saveCycleCount(count: Int): Int {
            if (cycleKey().isNullOrEmpty()) return 0
            AppRegistry.rx().saveInt(cycleKey(), count).await()
            return count
        }

        override suspend fun lastSyncTime(): Long {
            if (syncTimeKey().isNullOrEmpty()) return 0L
            return AppRegistry.rx().longValue(syncTimeKey(), 0L).await()
        }

        override suspend fun saveSyncTime(timestamp: Long): Long {
            if (syncTimeKey().isNullOrEmpty()) return 0L
            var time = timestamp
            // A non-positive timestamp means "now"
            if (time <= 0L) time = System.currentTimeMillis()
            AppRegistry.rx().saveLong(syncTimeKey(), time).await()
            return time
        }
    }

    suspend fun shouldSync(): Boolean {
        val dailyLimit = config.dailyLimit()
        if (dailyLimit <= 0) return true

        val limitKey = store.limitKey()
        if (limitKey.isNullOrEmpty()) {
            return true
        }
        val entry = AppRegistry.rx()
            .entry(limitKey)
            .oooO0oo0(KvEntity(""))
            .await()
        val updatedAt = entry.updatedAt
        val count = if (entry.id != 0L) entry.count else 0

        if (count <= dailyLimit) {
            val bs = byteArrayOf()
            for (i in 19 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 209).toByte()
            logger.info(StringBuilder().append(String(bs, Charsets.UTF_8)).append(' ')
                .append(count)
                .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 178))
                .append(dailyLimit).toString())
            return true
        }
        if (updatedAt < 1000L) return true

        val now = Calendar.getInstance()
        val last = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        last.timeInMillis = updatedAt
        // A new day resets the stored counter
        if (now.get(Calendar.DAY_OF_YEAR) != last.get(Calendar.DAY_OF_YEAR)) {
            GlobalScope.launch {
                AppRegistry.rx().saveInt(limitKey, 0).await()
                val bs = byteArrayOf()
                for (i in 15 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (58 xor bs[0].toInt()).toByte()
                logger.info(String(bs, Charsets.UTF_8))
            }
            return true
        }

        val bs = byteArrayOf()
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 209).toByte()
        logger.info(StringBuilder().append(String(bs, Charsets.UTF_8)).append(' ')
            .append(count)
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 42))
            .append(dailyLimit).toString())
        return false
    }

    suspend fun waitForFreshData(): Boolean {
        val waitSeconds = config.waitSeconds()
        if (waitSeconds <= 0L) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (67 xor bs[0].toInt()).toByte()
            logger.debug(String(bs, Charsets.UTF_8))
            return true
        }

        // Valid once the last data update is older than the configured wait
        val subscription = DataStatus.lastUpdateTime()
            .oOO00ooO { timestamp: Long ->
                val currentTimeMillis = System.currentTimeMillis()
                val ageSeconds = abs(currentTimeMillis - timestamp) / 1000L
                val isValid = ageSeconds > waitSeconds
                if (!isValid) {
                    logger.debug(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 28) + waitSeconds
                            + oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 72) + ageSeconds)
                }
                isValid
            }
            .o0oooOoO(true)

        return subscription.await()
    }

    suspend fun sync(hasConnected: Boolean): Boolean {
        val s = config.syncMode()
        return when (s) {
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 108) -> syncTimed(hasConnected)
            else -> syncPages(hasConnected)
        }
    }

    suspend fun syncPages(hasConnected: Boolean): Boolean {
        var (minPages, interval) = 0 to 0
        config.pageParams().let { (limit, step) ->
            minPages = limit
            interval = step
        }

        val pageCount = store.pageCount()

        if (!hasConnected) store.savePageCount(pageCount + 1)

        val cycle = store.cycleCount()

        val builder = StringBuilder()
        builder.append(minPages)
        oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooO00o0(byteArrayOf(), 221, builder, interval)
        oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooO00o0(byteArrayOf(), 15, builder, pageCount)
        logger.info(builder.append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 65))
            .append(cycle).append(']').toString())

        if (pageCount < minPages) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (151 xor bs[0].toInt()).toByte()
            logger.warn(StringBuilder().append(String(bs, Charsets.UTF_8)).append(' ')
                .append(minPages).append(':').append(pageCount).toString())
            return false
        }

        if (!hasConnected) store.saveCycleCount(cycle + 1)

        if (interval > 0 && (cycle % (interval + 1)) != 0) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (79 xor bs[0].toInt()).toByte()
            logger.warn(StringBuilder().append(String(bs, Charsets.UTF_8)).append(' ')
                .append(interval).append(':').append(cycle).toString())
            return false
        }

        return true
    }

    suspend fun syncTimed(hasConnected: Boolean): Boolean {
        val interval = (config.modeParam().toLongOrNull() ?: 0L) * 1000L

        val pageCount = store.pageCount()
        if (!hasConnected) store.savePageCount(pageCount + 1)

        val lastSync = store.lastSyncTime()
        val elapsed = abs(System.currentTimeMillis() - lastSync)
        if (elapsed < interval) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (67 xor bs[0].toInt()).toByte()
            logger.warn(StringBuilder().append(String(bs, Charsets.UTF_8))
                .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 53)).append(elapsed)
                .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 137)).append(interval)
                .append(']').toString())
            return false
        }

        val cycle = store.cycleCount()
        if (!hasConnected) store.saveCycleCount(cycle + 1)

        if (!hasConnected) store.saveSyncTime(0L)

        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (150 xor bs[0].toInt()).toByte()
        val builder = StringBuilder()
        builder.append(String(bs, Charsets.UTF_8))
        builder.append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 232))
        builder.append(elapsed)
        builder.append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 177))
        builder.append(interval)
        oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooO00o0(byteArrayOf(), 227, builder, pageCount)
        logger.info(builder.append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 142))
            .append(cycle).append(']').toString())
        return true
    }

    suspend fun increaseDailyCount(fromZero: Boolean) {
        val limitKey = store.limitKey()
        val current: Int = if (fromZero) {
            0
        } else {
            AppRegistry.rx().intValue(limitKey, 0).await()
        }
        AppRegistry.rx().saveInt(limitKey, current + 1).await()
    }
}
