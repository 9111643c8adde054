/*
 * Runs a PollingLoop over a PermissionController whose settings module supplies two NamedAction
 * steps. It checks that the loop takes at least eight seconds, runs the steps in order and leaves
 * each at revision 3. It also checks that the steps end up in the controller's list state and that
 * the callback gets a single true.
 */
package app.poll.task

import app.data.dao.ChannelGroup
import app.data.dao.NamedAction
import app.data.dao.TextItem
import app.media.model.ResultCallback2
import app.scene.registry.SceneModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PollingLoopTest {

    @Test
    fun runsEachStepInOrderAndEndsAfterAtLeastEightSeconds() {
        val ran = ArrayList<String>()
        // Each step records its name and returns true.
        val steps = listOf("a", "b").map { name -> NamedAction(name) { ran.add(name); true } }
        val controller = PermissionController().apply {
            settings = object : SceneModule() {
                // Throws, so the test fails if the loop asks for a scene.
                override fun createScene(): TextItem = throw UnsupportedOperationException()
                override fun getSettings() = ChannelGroup("k", "n", steps)
            }
        }
        val results = ArrayList<Boolean>()
        val start = System.currentTimeMillis()
        runBlocking { PollingLoop(controller, ResultCallback2 { results.add(it) }).run() }

        // Measured in real time, so this test waits at least 8 s.
        assertTrue(System.currentTimeMillis() - start >= 8000L)
        assertEquals(listOf("a", "b"), ran)
        // Both steps end at revision 3.
        assertEquals(listOf(3, 3), steps.map { it.revision })
        assertEquals(steps, controller.listState.items)
        // The loop reports once, with true.
        assertEquals(listOf(true), results)
    }
}
