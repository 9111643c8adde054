package gallery.recycle

import app.media.model2.MediaItem
import gallery.recycle.job.MediaDeleter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {

    @Test
    fun deletingAPhotoFirstCopiesItIntoTheRecycleDir() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "beach.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val item = MediaItem(id = 7L, artist = photo.path, path = photo.path)

        SerialTaskQueue().enqueue(MediaDeleter(RecycleJob.ValueHolder(item), app, null))

        // the recycle dir falls back to the cache dir; the separator is a hidden string (empty here)
        assertArrayEquals(byteArrayOf(1, 2, 3), File(app.cacheDir.absolutePath + photo.name).readBytes())
        // the media-store volume name is hidden too, so the store refuses the delete and the original stays
        assertTrue(photo.exists())
    }
}
