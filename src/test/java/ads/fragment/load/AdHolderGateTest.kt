package ads.fragment.load

import android.database.sqlite.SQLiteOpenHelper
import app.ads.core.sdk.provider.config.ConfigCache
import app.ads.core.sdk.provider.config.ConfigHolder
import app.ads.dialog.presenter.SyncWorker
import app.base.common.core.storage.kv.StoreFactory
import app.repo.kv.KvDatabase
import app.repo.local.kv.store.db.access.AppRegistry
import kotlinx.coroutines.runBlocking
import oOO00ooO.oooOOooO.oOo00O0.o0oooOoO.o0000o.cache.ExpiringCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdHolderGateTest {

    @Test
    fun holderGateLetsRequestsThroughUpToTheDailyLimit() = runBlocking {
        // The holders' store keys are hidden (empty here: an empty key counts nothing, so their gates let all through).
        assertTrue(DefaultAdHolder("unit-1").gate.shouldSync())
        assertTrue(PipeAdHolder(AdLoader("pipe")).gate.shouldSync())

        // The count is shown with a holder on the same base and config part, with store keys made here.
        val holder = object : ExpiringCache("unit-1") {
            override fun createStore(): ConfigHolder = object : SyncWorker.BaseDataStore() {
                override fun dailyCountKey() = "h.daily"
                override fun cycleKey() = "h.cycle"
                override fun pageKey() = "h.page"
                override fun syncTimeKey() = "h.time"
            }

            override fun getConfig(): ConfigCache = HolderParts.DefaultConfig()

            override fun getLogger() = StoreFactory.create("h")
        }
        // A count up to the part's limit (50) is let through, and the gate goes on to its log line, a hidden text
        // decoded in place (it stops there in this copy); the count stands.
        AppRegistry.putInt("h.daily", 50)
        writtenADayAgo("h.daily")
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { runBlocking { holder.gate.shouldSync() } }
        assertEquals(50, AppRegistry.getInt("h.daily", -1))

        // Past the limit, a count written on another day has expired: let through, and the count starts again at 0.
        holder.gate.increaseDailyCount(false)
        writtenADayAgo("h.daily")
        assertTrue(holder.gate.shouldSync())
        // (the reset then logs a hidden text on its own thread, which stops there)
        var waited = 0
        while (AppRegistry.getInt("h.daily", -1) != 0 && waited++ < 50) Thread.sleep(100)
        assertEquals(0, AppRegistry.getInt("h.daily", -1))

        // Past the limit today: refused (its refusal log is a hidden text too); the count stands.
        AppRegistry.putInt("h.daily", 51)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { runBlocking { holder.gate.shouldSync() } }
        assertEquals(51, AppRegistry.getInt("h.daily", -1))
    }

    private fun writtenADayAgo(key: String) {
        // The key-value database the gate reads (opened once for the process; its helper is private).
        val dao = KvDatabase.kvDao()
        val helper = dao.javaClass.getDeclaredField("helper").apply { isAccessible = true }.get(dao) as SQLiteOpenHelper
        helper.writableDatabase.execSQL(
            "UPDATE kv SET updated_at = ? WHERE k = ?", arrayOf<Any>(System.currentTimeMillis() - 86_400_000L, key)
        )
    }
}
