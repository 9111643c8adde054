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
import app.common.util.file.PathUtils
import app.gallery.core.model.MediaItem
import app.storage.FileUtils
import java.io.File

class MediaIndexer {
    companion object {
        // runs once when the class is loaded
        init {
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 20)
        }
    }

    fun addToGallery(context: Context, videoPath: String): Boolean {
        val contentResolver: ContentResolver = context.contentResolver
        val videoFile: File = File(FileUtils.getDcimPath() + oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 186) + FileUtils.getFileName(videoPath))
        val videoFilePath: String = videoFile.getAbsolutePath()
        FileUtils.copyFile(videoPath, videoFilePath)
        val time: Long = System.currentTimeMillis()
        val values: ContentValues = ContentValues()
        values.put(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 56), videoFile.getName())
        values.put(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 157), videoFile.getName())
        values.put(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 196), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 218))
        values.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 2), time)
        values.put(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 151), time)
        values.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 209), time)
        values.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 202), 0)
        values.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 248), videoFile.absolutePath)
        values.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 174), videoFile.length())

        contentResolver.insert(getContentUri(), values)

        // notifies the media scanner about the new file
        MediaScannerConnection.scanFile(
            context,
            arrayOf(videoFile.getPath()),
            arrayOf<String>()
        ) { s: String?, uri: Uri? -> }

        return true
    }

    fun readMediaItem(context: Context, cursor: Cursor): MediaItem? {
        val id: Long = cursor.getLong(cursor.getColumnIndex(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 27)))
        val filepath: String? = cursor.getString(cursor.getColumnIndex(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 106)))
        if (filepath.isNullOrEmpty() || id < 0 || !PathUtils.isFileExists(filepath)) {
            return null
        }
        val bucketId: Long = cursor.getLong(cursor.getColumnIndex(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 144)))
        val bucketName: String? = cursor.getString(cursor.getColumnIndex(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 66)))
        val fileName: String? = cursor.getString(cursor.getColumnIndex(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 182)))
        val title: String? = cursor.getString(cursor.getColumnIndex(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 239)))
        val fileSize: String? = cursor.getString(cursor.getColumnIndex(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 133)))
        val dateModified: Long = cursor.getLong(cursor.getColumnIndex(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 159)))
        val mediaType: Long = cursor.getLong(cursor.getColumnIndex(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 137)))
        val duration: Long = cursor.getLong(cursor.getColumnIndex(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 25)))

        if (mediaType == 0L || duration == 0L) {
            return null
        }
        return MediaItem(bucketId, bucketName, filepath, dateModified * 1000, fileSize, id, fileName, title)
    }

    fun queryMedia(
        context: Context,
        parentId: String,
        page: Int,
        pageLimit: Int,
    ): List<MediaItem> {
        val items: MutableList<MediaItem> = ArrayList<MediaItem>()

        val contentResolver = context.contentResolver
        val selection: String = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 221)

        val selectionArgs: Array<String> = arrayOf<String>(parentId)
        val sortOrder: String = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 142)

        try {
            val cursor: Cursor? = contentResolver.query(getContentUri(), getProjection(), selection, selectionArgs, sortOrder)

            if (cursor == null) {
                return items
            }
            cursor.use {
                cursor.moveToFirst()
                do {
                    val item: MediaItem? = readMediaItem(context, cursor)
                    if (item != null && (!item.hasAudioPath() || !item.hasVideoPath()) && item.duration > 0) {
                        items.add(item)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Log.d(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 37),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 35) + e.message
            )
        }

        return items
    }

    fun getProjection(): Array<String> {
        val projection: MutableList<String> = java.util.ArrayList<String>()
        projection.add(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 174))
        projection.add(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 5))
        projection.add(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 188))
        projection.add(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 107))
        projection.add(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 116))
        projection.add(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 235))
        projection.add(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 9))
        projection.add(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 79))
        projection.add(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 63))
        projection.add(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 88))
        projection.add(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 248))
        projection.add(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 159))
        return projection.toTypedArray<String>()
    }

    fun getContentUri(): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return MediaStore.Video.Media.getContentUri(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 34))
        }
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }
}
