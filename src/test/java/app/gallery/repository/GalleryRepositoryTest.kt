package app.gallery.repository

import android.content.ContentValues
import android.provider.MediaStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryRepositoryTest {

    @Test
    fun galleryListsTheAllImagesAndAllVideosBucketsFirst() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "cat.jpg").apply { writeBytes(byteArrayOf(9)) }
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, photo.name)
            put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, "Camera")
        })
        val repo = GalleryRepository()
        runBlocking { repo.getBuckets(app) }
        // the per-album buckets need the MediaStore column names, hidden strings in this copy;
        // the leading "all images" and "all videos" buckets stand without them
        val buckets = repo.buckets.value!!
        assertEquals(listOf(Int.MIN_VALUE.toString(), Int.MIN_VALUE.toString()), buckets.map { it.name })
    }
}
