package app.cache.ui

import app.media.model2.MediaItem
import gallery.recycle.RecycleJob
import gallery.recycle.SerialTaskQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClearConfirmActionTest {

    @Test
    fun declinedRemovalReportsFailureAndConfirmedOneMovesTheFileToTheBin() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.filesDir, "beach.jpg").apply { writeBytes(ByteArray(300)) }
        val results = mutableListOf<Boolean>()
        val owner = ClearConfirmOwner(context, RemoveQueue(), RemoveQueue.RemoveTask(MediaItem(7L, "beach.jpg", photo.path))) {
            results.add(it)
        }

        ClearConfirmAction(owner).invoke(false)
        assertEquals(listOf(false), results)

        // Confirmed: the file is copied into the recycle folder (the cache directory here; the path
        // separator is a hidden string, so the copy's name runs on from the folder's).
        ClearConfirmAction(owner).invoke(true)
        assertEquals(300L, File(context.cacheDir.path + "beach.jpg").length())
    }

    @Test
    fun aRemovalJobThatThrowsLeavesItsQueueFreeForTheNextJob() {
        val queue = SerialTaskQueue()
        assertThrows(IllegalStateException::class.java) {
            queue.enqueue(object : RecycleJob { override fun doJob(): Boolean = error("no path") })
        }
        var ran = false
        queue.enqueue(object : RecycleJob { override fun doJob(): Boolean { ran = true; return true } })
        assertTrue(ran)
    }
}
