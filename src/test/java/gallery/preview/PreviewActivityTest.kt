package gallery.preview

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cache.dao.ItemDao
import app.db.entity.MediaItem
import app.gallery.ui.dialog.ConsoleListFragment
import app.util.StringCipher
import app.util.StringDecoder
import com.vellafen.gallery.datebase.GalleryDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreviewActivityTest {

    // The page's route is hidden (ItemClickListener asks ARouter for an empty path), so the test starts the class with
    // the extras the recycle bin's grid puts. The gallery database's name is hidden too (Room refuses it): the test
    // hands the database's holder a stand-in whose DAO holds the records of the media files the test makes.
    private val holder = GalleryDataBase::class.java.getDeclaredField("database\$delegate").apply { isAccessible = true }
        .get(null).let { lazy -> lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true } to lazy }
    private val unset = holder.first.get(holder.second)

    @After
    fun restore() = holder.first.set(holder.second, unset)

    @Test
    fun aDeleteDialogThatTheSystemBringsBackCloses() {
        // The system makes the dialog anew with no items (one with items stops at its hidden colours in this copy)
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        app.album.ui.CleanupConfirmDialog().showNow(activity.supportFragmentManager, "delete")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.none { it is app.album.ui.CleanupConfirmDialog })
    }

    @Test
    fun pagesShowTheGallerysFilesInfoShowsTheTitleAndBackCloses() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.externalCacheDir, "recycled").apply { mkdirs() }
        val items = listOf("beach.jpg", "dog.jpg").mapIndexed { i, name ->
            val file = File(dir, name)
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            MediaItem(i + 1L, file.path, 1000L + i, name, file.length())
        }
        val dao = ListDao(items)
        holder.first.set(holder.second, object : GalleryDataBase() {
            override fun galleryDao(): ItemDao = dao
            override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
            override fun createInvalidationTracker() = InvalidationTracker(this)
            override fun clearAllTables() {}
        })

        // as app.gallery.ui.ItemClickListener builds them
        val extras = Bundle().apply {
            putParcelable(StringDecoder.decode(byteArrayOf(), 3), items[0])
            putString(StringDecoder.decode(byteArrayOf(), 107), dir.path)
        }
        val intent = Intent(app, PreviewActivity::class.java).putExtra(StringCipher.decode(byteArrayOf(), 78), extras)
        val screen = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup()
        val page = screen.get()
        // each page selection reloads the list off the main thread
        repeat(50) { if (dao.reads == 0) Thread.sleep(20) }
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(dir.path, dao.askedName)
        assertEquals(items, page.items)
        val pages = page.binding.viewPager.getChildAt(0) as RecyclerView
        assertEquals(2, pages.adapter!!.itemCount)
        assertTrue(pages.childCount > 0)

        page.binding.infoButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val info = page.supportFragmentManager.fragments.filterIsInstance<ConsoleListFragment>().single()
        assertEquals("beach.jpg", (info.dialog as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(info.dialog!!.isShowing)

        page.binding.backButton.performClick()
        assertTrue(page.isFinishing)
        screen.pause().stop().destroy()
        Thread.sleep(100) // the last reload ends on the detached pager
        shadowOf(Looper.getMainLooper()).idle()
    }

    private class ListDao(val items: List<MediaItem>) : ItemDao {
        var askedName: String? = null
        var reads = 0
        override fun insert(item: MediaItem): Long = throw UnsupportedOperationException()
        override fun observeByName(name: String): LiveData<List<MediaItem>> = MutableLiveData(items).also { askedName = name }
        override fun observeAll(): LiveData<List<MediaItem>> = MutableLiveData(items)
        override fun getAll(): List<MediaItem> = items.also { reads++ }
        override fun deleteById(id: Long) {}
    }
}
