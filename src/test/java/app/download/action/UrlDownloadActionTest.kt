package app.download.action

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.data.storage.base.download.record.DownloadRecords
import app.net.api.download.DownloadApi
import app.network.progress.ProgressInterceptor
import app.network.progress.ProgressListener
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class UrlDownloadActionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun newUrlIsQueuedUnderItsFileName() {
        UrlDownloadAction("https://cdn.local/apps/game.apk?v=2", "Game").invoke("")
        ShadowLooper.idleMainLooper()

        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val shadow = shadowOf(manager)
        assertEquals(1, shadow.requestCount)
        val request = shadowOf(shadow.getRequest(DownloadRecords.records["Game"]!!.toLong()))
        assertEquals("https://cdn.local/apps/game.apk?v=2", request.uri.toString())
        assertEquals("game.apk", request.destination.lastPathSegment)
        assertEquals(app.getString(net.qandroidxh.mffctsccl.R.string.download_started), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun streamedDownloadReportsProgress() {
        val body = ByteArray(10_000) { 7 }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/file.bin") { ex ->
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            var last = Triple(0L, 0L, 0L)
            var updates = 0
            val listener = object : ProgressListener {
                override fun onConnectivityChanged(connected: Boolean) {}
                override fun onClose() {}
                override fun update(current: Long, total: Long, done: Long) { last = Triple(current, total, done); updates++ }
                override fun onFailed(throwable: Throwable) {}
            }
            val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
                .client(OkHttpClient.Builder().addInterceptor(ProgressInterceptor(listener)).build())
                .build().create(DownloadApi::class.java)
            val source = api.fetchStream("file.bin").execute().body()!!.source()
            // Progress follows the reads: opening the source reads nothing yet
            assertEquals(0, updates)
            val bytes = source.readByteArray()
            assertEquals(body.size, bytes.size)
            assertEquals(10_000L, last.second)
            assertEquals(10_000L, last.third)
        } finally {
            server.stop(0)
        }
    }
}
