package app.proxy.work

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.ads.config.remote.AppPrefs
import app.config.online.ConfigRefreshTask
import app.network.probe.core.latency.LatencyStore
import app.network.probe.core.latency.ProbeRegistry
import app.proxy.core.base.task.remote.expire.Timestamp
import app.text.strings.codec.impl.StringDecoder
import com.tz.gg.appproxy.online.OnlineTimeWork
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import secure.strings.TextDecoder
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class LatencyWorkSchedulerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun latencyPastTheExpiryWindowOfflineSetsThePrefsAndRefreshesTheAppState() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        LatencyStore.setCachedLatency(1_000L)
        val firstKey = StringDecoder.constantPool(byteArrayOf(), 240)
        val secondKey = TextDecoder.decode(byteArrayOf(), 29)
        AppPrefs.putBoolean(firstKey, false)
        AppPrefs.putBoolean(secondKey, false)

        val uncaught = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            // Nothing in this copy registers a latency callback (the registrar isn't in it): the test does.
            ProbeRegistry.register("latency", WorkScheduler())
            val work = TestWorkerBuilder.from(context, OnlineTimeWork::class.java, Executors.newSingleThreadExecutor()).build()
            work.rescheduleWork(1_000L + Timestamp.current().expireTime() * 1000)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }

        assertTrue(AppPrefs.getBoolean(firstKey, false))
        assertTrue(AppPrefs.getBoolean(secondKey, false))
        // the refresh runs the online session's refresh, which stops on SessionManager's hidden host in this copy
        assertTrue(uncaught.any { e -> e.stackTrace.any { it.className == ConfigRefreshTask::class.java.name } })
        assertTrue(ProbeRegistry.callbacks.isEmpty())
    }
}
