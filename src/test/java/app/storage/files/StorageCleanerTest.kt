package app.storage.files

import android.os.Environment
import android.os.Looper
import app.data.model.BookInfo
import app.media.model.Category
import app.media.model.MediaItem
import app.net.sink.StorageSizeCollector
import app.storage.core.files.scan.source.JunkScanner
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageCleanerTest {

    @Test
    fun scanTotalsJunkFilesOfAPackageAndDeleteJobRemovesThem() {
        // the "mounted" state name is a hidden string (empty in this copy)
        ShadowEnvironment.setExternalStorageState("")
        val dir = File(Environment.getExternalStorageDirectory(), "Android/data/com.junk.app/cache").apply { mkdirs() }
        File(dir, "a.tmp").writeBytes(ByteArray(1000))
        File(dir, "b.log").writeBytes(ByteArray(500))
        val entry = BookInfo(1, "com.junk.app", "Junk", 1, 0, "", "Android/data/com.junk.app/cache", "", 1)
        val scanner = object : JunkScanner() {
            override fun scan(callback: Consumer<Category>): Boolean {
                StorageSizeCollector().collectSizes(mapOf("com.junk.app" to listOf(entry)), 1, callback)
                return true
            }
        }
        val cleaner = StorageCleaner(StorageCleaner.Builder().setPriority(1).setEntries(listOf<JunkScanner>(scanner)))

        runBlocking { scan(cleaner) }
        shadowOf(Looper.getMainLooper()).idle()
        val state = cleaner.queue.value!!
        assertEquals(102, state.limit)
        assertEquals(1500L, state.target!!.position)
        assertEquals("com.junk.app", state.target!!.items!!.single().description)

        val deleted = mutableListOf<MediaItem>()
        runBlocking { deleteJob(cleaner) { deleted += it }() }
        assertEquals(listOf(dir.path), deleted.map { it.mimeType })
        assertFalse(dir.exists())
    }

    @Test
    fun aScanCancelledMidwayLeavesTheCleanerFreeForTheNextScan() {
        var runs = 0
        lateinit var first: Job
        val scanner = object : JunkScanner() {
            override fun scan(callback: Consumer<Category>): Boolean {
                if (++runs == 1) first.cancel()
                return true
            }
        }
        val cleaner = StorageCleaner(StorageCleaner.Builder().setPriority(1).setEntries(listOf<JunkScanner>(scanner)))

        runBlocking {
            first = launch { scan(cleaner) }
            first.join()
        }
        assertTrue(first.isCancelled)
        runBlocking { scan(cleaner) }
        assertEquals(2, runs)
    }
}
