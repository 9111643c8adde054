package app.ads.dialog.presenter

import app.config.online.ConfigApi
import app.config.online.SignedParamsUpload
import app.config.server.ConfigServer
import app.coroutine.work.ConfigStore
import app.net.client2.ApiClient
import app.repo.kv.KvDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    // The project's own config subclass (AdSettingsProvider) reads SessionManager (it stops on its hidden host), and its store subclass
    // (AdConfigStrings) names hidden keys (empty here: an empty key stores nothing); the gate runs with the bases
    // they extend and keys made here.
    private val worker = SyncWorker(
        object : SyncWorker.DefaultConfig() {
            override fun dailyLimit() = 0
            override fun modeParam() = ""
        },
        object : SyncWorker.BaseDataStore() {
            override fun dailyCountKey() = "t.daily"
            override fun cycleKey() = "t.cycle"
            override fun pageKey() = "t.page"
            override fun syncTimeKey() = "t.time"
        },
        ConfigStore.createTertiary()
    )

    @Test
    fun gateWaitsAfterAConfigUpdateAndCountsPages() = runBlocking {
        assertTrue(worker.waitForFreshData()) // no online config yet

        val server = ConfigServer("""{"code":200,"status":"s1","data":{"settings":{"adTime":"90"}}}""")
        try {
            // The session's host is hidden: the upload is handed the config API pointed at the local server, as OnlineConfigResponseTest does.
            val api = ApiClient.createService(server.url(), ConfigApi::class.java) {
                it.interceptors().removeAll { i -> i is ApiClient.HeaderInterceptor }
            }
            val signature = Ref.ObjectRef<Any?>().apply { element = "v" }
            SignedParamsUpload.send(signature, api)
            (signature.element as Job).join()
        } finally {
            server.stop()
        }
        assertFalse(worker.waitForFreshData()) // updated just now, the wait is 60 s

        assertTrue(worker.syncPages(false))
        assertTrue(worker.syncPages(false))
        assertTrue(worker.syncPages(true)) // a connected pass counts nothing
        assertEquals(2, KvDatabase.kvDao().getCount("t.page", 0).blockingGet())
        assertEquals(2, KvDatabase.kvDao().getCount("t.cycle", 0).blockingGet())
    }
}
