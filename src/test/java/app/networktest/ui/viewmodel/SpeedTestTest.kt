package app.networktest.ui.viewmodel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.network.util.launchScope
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {
    private val server = MockWebServer()
    private val model = NetworkTestViewModel()
    private val closed = Ref.BooleanRef()

    @After
    fun stop() = server.shutdown()

    /** Runs the download step as TaskDataLambda wires it, until the model hears a result or 5 s pass. */
    private fun runDownload(url: String) {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        model.viewModelScope.launch {
            model.downloadCallback = model.launchScope { DownloadTimeoutJob(model)() }
            closed.element = suspendCoroutine { continuation ->
                val manager = NetworkDownloadManager(host)
                manager.listener = DownloadCallback(url, Ref.LongRef(), System.currentTimeMillis(), continuation, model, host)
                manager.itemState.set(true)
                manager.download(url, DownloadProgressListener(manager, Ref.LongRef(), Ref.LongRef()))
                model.downloadManager = manager
            }
        }
        val until = System.currentTimeMillis() + 5000
        while (model.timeoutEvents.value == null && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun speedTestDownloadsFromTheServerReportsASpeedAndStopsAfterFiveSeconds() {
        server.enqueue(
            MockResponse().setBody(Buffer().write(ByteArray(256 * 1024)))
                .throttleBody(32 * 1024, 100, TimeUnit.MILLISECONDS)
        )
        server.start()
        // TaskDataLambda reads the file's address from SessionManager, whose class set-up decodes a hidden
        // string in place and fails in this copy; the step is wired here as TaskDataLambda wires it.
        runDownload(server.url("/speed.bin").toString())
        assertEquals("/speed.bin", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        val speed = model.timeoutEvents.value!!
        assertEquals(0, speed.code)
        assertTrue((speed.value ?: 0L) > 0L)

        // After five seconds the test stops the download and the step completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(closed.element)
    }

    @Test
    fun withTheServerDownTheTestReportsAFailureAndCompletes() {
        server.start()
        val url = server.url("/speed.bin").toString()
        server.shutdown()
        runDownload(url)
        assertEquals(-1, model.timeoutEvents.value!!.code)
        assertTrue(closed.element)
    }
}
