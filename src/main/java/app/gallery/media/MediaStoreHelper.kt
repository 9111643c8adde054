/*
 * Copies a video into the shared gallery and reads videos back from MediaStore rows. saveToGallery
 * copies the file under the DCIM path, inserts a ContentValues row into the collection chosen by
 * getContentUri, logs the returned uri and asks MediaScannerConnection to scan the copy.
 * readItemFromCursor turns the cursor's current row into a VideoItem. Both methods are open, so
 * subclasses may replace them.
 */
package app.gallery.media

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.storage.FileUtils
import app.core.gallery.model.VideoItem
import java.io.File

open class MediaStoreHelper {
    companion object {
        init {
            // The decoded value is not used
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 196)
        }
    }

    /**
     * Passed to scanFile and ignores the result, so the code never waits for the scan to finish.
     */
    object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {}
    }

    fun getContentUri(): Uri {
        // From API 29 on, the collection comes from getContentUri with a volume name produced by a
        // helper call; on older versions, the fixed external video collection is used.
        return if (Build.VERSION.SDK_INT >= 29)
            MediaStore.Video.Media.getContentUri(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 159))
        else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    open fun saveToGallery(context: Context, filePath: String) : Boolean {
        var contentResolver: ContentResolver = context.contentResolver
        val dst = File("${FileUtils.getDcimPath()}${oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 248)}${FileUtils.getFileName(filePath)}")
        var dstPath = dst.absolutePath

        // The copy must finish first, because dst.length() below reads the size of the copied
        // file.
        FileUtils.copyFile(filePath, dstPath)
        // One timestamp fills three columns, so all three hold the same millisecond value.
        var dateTakenValues: Long = System.currentTimeMillis()
        var contentValues = ContentValues()
        contentValues.put(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 12), dst.name)
        contentValues.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 62), dst.name)
        contentValues.put(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 232), oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 192))
        contentValues.put(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 240), dateTakenValues)
        contentValues.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 40), dateTakenValues)
        contentValues.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 50), dateTakenValues)
        contentValues.put(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 188), dst.absolutePath)
        contentValues.put(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 134), dst.length())
        // The returned uri is used only in the log line below.
        val uri = contentResolver.insert(getContentUri(), contentValues)
        Log.d(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 97), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 193) + uri)

        MediaScannerConnection.scanFile(context, arrayOf(dst.path), arrayOf(), ScanCompletedListener)

        return true
    }

    /**
     * Reads the row the cursor currently points at, so the caller must move the cursor to a row
     * first. Each column is looked up by name on every call, and getColumnIndex returns -1 for a
     * column the cursor lacks.
     */
    open fun readItemFromCursor(context: Context, cursor: Cursor) : VideoItem {
        val id: Long = cursor.getLong(cursor.getColumnIndex(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 39)))
        var path = cursor.getString(cursor.getColumnIndex(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 157)))
        val title = cursor.getString(cursor.getColumnIndex(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 33)))
        val mimeType = cursor.getString(cursor.getColumnIndex(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 218)))
        val resolution = cursor.getString(cursor.getColumnIndex(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 119)))
        val flags = cursor.getString(cursor.getColumnIndex(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 16)))
        val dateTaken: Long = cursor.getLong(cursor.getColumnIndex(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 97)))
        val size: Long = cursor.getLong(cursor.getColumnIndex(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 99)))

        // VideoItem takes its arguments in a different order from the reads above: title comes
        // before dateTaken, then flags, size, mimeType and resolution.
        return VideoItem(id, path, title, dateTaken, flags, size, mimeType, resolution)
    }

}
