/*
 * Checks that StepRunner runs its steps in the order they were added and stops at the first step
 * that returns false. The remaining steps and the completion Runnable are then skipped.
 */
package com.dn.vi.app.base.helper

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class StepRunnerTest {

    /**
     * Each step adds its number to the log when it runs and returns pass, so the log shows which
     * steps ran and in what order.
     */
    private fun step(log: MutableList<Int>, n: Int, pass: Boolean) = object : StepRunner.Step() {
        override suspend fun execute(): Boolean {
            log.add(n)
            return pass
        }
    }

    @Test
    fun aFailingStepStopsTheRestAndTheCompletion() {
        val log = mutableListOf<Int>()
        // The completion logs 0, which would appear after 2 in the log if it ran.
        val runner = StepRunner(Runnable { log.add(0) })
        runner.addStep(step(log, 1, true))
        runner.addStep(step(log, 2, false))
        runner.addStep(step(log, 3, true))
        // start returns false once step 2 fails. The log [1, 2] shows that step 3 and the
        // completion never ran.
        assertFalse(runBlocking { runner.start() })
        assertEquals(listOf(1, 2), log)
    }
}
