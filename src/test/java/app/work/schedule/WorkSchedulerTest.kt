/*
 * Checks two scheduling paths against a test WorkManager. WorkScheduler.scheduleSdkMmc enqueues an
 * SdkMMCWork that runs once its constraints and delay are marked as met. Registering a latency
 * callback with ProbeRegistry starts OnlineTimeWork. Before each test, setUp installs a test
 * WorkManager with a synchronous executor, so work states can be read right after each call.
 */
package app.work.schedule

import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.network.probe.core.latency.LatencyCallback
import app.network.probe.core.latency.ProbeRegistry
import com.tz.gg.appproxy.online.OnlineTimeWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // This must run before any scheduling, so that WorkManager.getInstance returns the test
        // instance. SynchronousExecutor runs the work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    @Test
    fun scheduledSdkConfigWorkRunsOnceNetworkAndDelayAreMet() {
        // Whatever delay this argument sets, setInitialDelayMet below skips it.
        WorkScheduler.scheduleSdkMmc(60L)
        val manager = WorkManager.getInstance(context)
        // The work is found by a tag equal to the worker's class name. single() fails if
        // scheduling enqueued none or more than one.
        val info = manager.getWorkInfosByTag(SdkMMCWork::class.java.name).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)

        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // Constraints and delay must both be marked as met before the work runs. With the
        // synchronous executor it has already SUCCEEDED by the next line.
        driver.setAllConstraintsMet(info.id)
        driver.setInitialDelayMet(info.id)
        assertEquals(WorkInfo.State.SUCCEEDED, manager.getWorkInfoById(info.id).get()!!.state)
    }

    @Test
    fun registeredLatencyCallbackStartsOnlineTimeWork() {
        // Registering is the only call made before OnlineTimeWork is queried, so register itself
        // starts that work. The callback returns true for any latency.
        ProbeRegistry.register("probe", object : LatencyCallback {
            override fun onLatency(lat: Long) = true
        })
        // the probe hosts are hidden strings in this copy: the work ends without a latency, so the callback stays
        val infos = WorkManager.getInstance(context).getWorkInfosByTag(OnlineTimeWork::class.java.name).get()
        assertEquals(WorkInfo.State.SUCCEEDED, infos.single().state)
        // A size of 1 holds only if the registry was empty before this test registered "probe".
        assertEquals(1, ProbeRegistry.callbacks.size)
    }
}
