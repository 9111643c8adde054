package app.config.online

import app.config.server.ConfigServer
import app.net.client2.ApiClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class OnlineConfigResponseTest {

    // SessionManager's host and the signing key are hidden strings in this copy: the upload is handed the config API
    // pointed at the local server, and a signature made here.
    private fun send(answer: String, signature: Ref.ObjectRef<Any?>): ConfigServer {
        val server = ConfigServer(answer)
        val api = ApiClient.createService(server.url(), ConfigApi::class.java) {
            it.interceptors().removeAll { i -> i is ApiClient.HeaderInterceptor }
        }
        try {
            SignedParamsUpload.send(signature, api)
        } finally {
            server.stop()
        }
        return server
    }

    @Test
    fun onlyASuccessfulConfigAnswerIsRecorded() {
        val mode = OnlineConfigRepository.configMode()
        val refused = Ref.ObjectRef<Any?>().apply { element = "v" }
        // a refused answer goes to the error log, which stops in SessionManager here
        assertThrows(ExceptionInInitializerError::class.java) {
            send("""{"code":500,"status":"s5","message":"busy"}""", refused)
        }
        assertEquals("v", refused.element) // no sync job
        assertEquals(mode, OnlineConfigRepository.configMode())

        val signature = Ref.ObjectRef<Any?>().apply { element = "v" }
        val server = send("""{"code":200,"status":"s1","data":{"settings":{"adTime":"90"}}}""", signature)
        runBlocking { (signature.element as Job).join() }
        assertTrue(server.lastQuery.contains("appCfg/v31?value=v"))
        assertEquals("s1", OnlineConfigRepository.configMode())
        assertTrue(OnlineConfigRepository.lastUpdate() > 0L)
    }
}
