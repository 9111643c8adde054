/*
 * Checks that one run of the periodic network check that cannot reach its host turns off the
 * process-wide PeriodicUpdateScheduler.enabled flag and leaves a new job enqueued under the same
 * unique-work name. WorkManager is set up with a synchronous executor, so the work runs inline.
 * The test driver then releases the first job's initial delay, and a polling loop waits for a
 * second ENQUEUED entry whose id differs from the first one.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.work.update.PeriodicUpdateScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NetworkUpdateTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    // the flag is process-wide (the lottery's red packet reads it): later tests start online
    @After
    fun online() {
        PeriodicUpdateScheduler.enabled = true
    }

    @Test
    fun checkThatCannotConnectMarksOfflineAndSchedulesTheNextCheck() {
        // This must run before WorkManager.getInstance and schedulePeriodic, or they would not use
        // the test WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val manager = WorkManager.getInstance(context)
        // This is the unique-work name that every lookup uses, so schedulePeriodic has to enqueue
        // under NetworkUpdate's class name for the lookups to find anything.
        val name = NetworkUpdate::class.java.name
        PeriodicUpdateScheduler.schedulePeriodic(5)
        // single() fails if scheduling left zero entries or more than one under that name.
        val first = manager.getWorkInfosForUniqueWork(name).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, first.state)

        // the check's host is a hidden string: the socket can't connect, so the check ends offline
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(first.id)
        // The 30 s bound ends the loop even if no new job ever appears, so the test fails on
        // assertNotEquals instead of hanging.
        val deadline = System.currentTimeMillis() + 30_000
        var next: WorkInfo? = null
        // Each pass drains the main looper and then looks for an ENQUEUED entry other than the
        // first job; the first job's own entry is excluded by its id.
        while (next == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            next = manager.getWorkInfosForUniqueWork(name).get()
                .firstOrNull { it.id != first.id && it.state == WorkInfo.State.ENQUEUED }
            Thread.sleep(50)
        }
        assertFalse(PeriodicUpdateScheduler.enabled)
        assertNotEquals(null, next)
    }
}
