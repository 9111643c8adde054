package app.config.online

import app.config.server.ConfigServer
import app.net.client2.ApiClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class OnlineConfigResponseTest {

    @Test
    fun configAnswerFromTheServerIsMappedAndRecorded() {
        val server = ConfigServer("""{"code":200,"status":"s1","data":{"settings":{"adTime":"90"}}}""")
        try {
            // SessionManager's host and the signing key are hidden strings in this copy: the config API is pointed
            // at the local server and asked with a value made here.
            val api = ApiClient.createService(server.url(), ConfigApi::class.java) {
                it.interceptors().removeAll { i -> i is ApiClient.HeaderInterceptor }
            }
            val synced = Ref.ObjectRef<Any?>()
            val config = api.getAppConfig("v").map(ResponseMapper<Any, Any>(synced)).blockingFirst()
            runBlocking { (synced.element as Job).join() }

            assertEquals("90", config.settings!!.adTime)
            assertTrue(server.lastQuery.contains("appCfg/v31?value=v"))
            assertEquals("s1", OnlineConfigRepository.configMode())
            assertTrue(OnlineConfigRepository.lastUpdate() > 0L)
        } finally {
            server.stop()
        }
    }
}
