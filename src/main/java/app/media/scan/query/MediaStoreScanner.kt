/*
 * Finds files through the media store and turns each file that the package manager can read as an
 * app archive into a Category. scan queries MediaStore.Files through the app's content resolver
 * and reads an id, a path and a size from each row. It then hands each row to loadEntry and passes
 * every non-null result to the callback. loadEntry builds one MediaItem per archive and stores the
 * file path in its mimeType field, which is the value delete later passes to DbEntriesStep.delete.
 */
package app.media.scan.query

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.util.Log

import app.base.common.lib.di.provider.AppComponentProvider
import app.storage.FileUtils2
import app.net.client.DbEntriesStep
import app.media.model.Category
import app.media.model.MediaItem
import app.media.scan.task.source.base.BaseTask
import app.security.strings.codec.impl.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import text.cipher.TextDecoder

class MediaStoreScanner : BaseTask() {

    companion object {
        init {
            // Runs once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 95)
        }
    }

    /**
     * Returns true only if each item's mimeType reached DbEntriesStep.delete without an exception;
     * a null items list also counts as success, while an exception partway keeps the earlier
     * deletions and returns false.
     */
    override fun delete(category: Category): Boolean {
        var deleted = false
        try {
            category.items?.forEach { item -> DbEntriesStep.delete(item.mimeType) }
            deleted = true
        } catch (ex: Exception) {
            // A failed deletion is reported through the result only.
        }
        return deleted
    }

    /**
     * Returns false only when the query gives no cursor; any exception while querying or reading
     * rows is printed and the method still returns true, so a partial scan looks the same as a
     * full one.
     */
    override fun scan(callback: Consumer<Category>): Boolean {
        val uri = MediaStore.Files.getContentUri(TextDecoder.decode(byteArrayOf(), 208))
        val projection = arrayOf<String>()
        val selection = StringDecoder.decode(byteArrayOf(), 153)
        val selectionArgs = arrayOf<String>()
        val sortOder = null

        var cursor: Cursor? = null

        try {
            val contentResolver = AppComponentProvider.baseAppComponent.context().contentResolver
            cursor = contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOder
            )
            if (cursor == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 176), TextDecoder.decode(byteArrayOf(), 236))
                return false
            }
            // getColumnIndexOrThrow throws if a column is missing, which jumps to the catch below
            // and ends the scan with true and no callbacks.
            val idYColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 250))
            val nameYColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 86))
            val sizeNameColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 142))

            while (cursor.moveToNext()) {
                val id = cursor.getString(idYColumn)
                val path = cursor.getString(nameYColumn)
                val sizeBytes = cursor.getLong(sizeNameColumn)
                Log.i(StringDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 4) + id + TextDecoder.decode(byteArrayOf(), 101) + path + TextDecoder.decode(byteArrayOf(), 148) + sizeBytes)
                // The id column value becomes the category title; rows that loadEntry rejects are
                // skipped without calling the callback.
                val categoryEntry = loadEntry(id, sizeBytes, path)
                categoryEntry?.let { callback.accept(it) }
            }
        } catch (ex: Exception) {
            // Errors are only printed; the scan still counts as done.
            ex.printStackTrace()
        } finally {
            // Closing here releases the cursor on the normal path, the exception path and the
            // early return alike.
            cursor?.close()
        }
        return true
    }

    /**
     * Returns null for a size of zero or less, for a path that is not an existing regular file, or
     * when no archive info can be read; for example, a size of 0 returns at once without touching
     * the file.
     */
    fun loadEntry(title: String, sizeBytes: Long, path: String): Category? {
        var category: Category? = null
        if (sizeBytes <= 0) {
            Log.d(TextDecoder.decode(byteArrayOf(), 56), TextDecoder.decode(byteArrayOf(), 29))
            return category
        }
        val context = AppComponentProvider.baseAppComponent.context()
        val child = FileUtils2.toFile(path)
        val packageInfo: PackageInfo? = if (child != null && child.exists() && child.isFile) {
            try {
                context.packageManager?.getPackageArchiveInfo(
                    path,
                    0
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        } else {
            null
        }
        if (packageInfo == null) {
            // No application in apk
            Log.d(StringDecoder.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 20))
            return category
        }
        // The album text is "v", the version name, a space, then a status label, so version name
        // 2.1 on an enabled installed app gives v2.1 followed by the enabled label.
        val infoBuilder = StringBuilder()
        infoBuilder.append('v')
        infoBuilder.append(packageInfo.versionName)
        infoBuilder.append(' ')
        // The enabled flag comes from the installed copy of the package; if none is installed,
        // getApplicationInfo throws and the disabled label is used.
        val enabled = try {
            context.packageManager.getApplicationInfo(packageInfo.packageName, 0).enabled
        } catch (ex: Exception) {
            false
        }
        infoBuilder.append(if (enabled) TextDecoder.decode(byteArrayOf(), 13) else StringDecoder.decode(byteArrayOf(), 210))
        val windowName = TextDecoder.decode(byteArrayOf(), 21)
        val packageSize = sizeBytes
        val items = ArrayList<MediaItem>()
        items.add(
            MediaItem(
                discNumber = 0,
                trackNumber = 6,
                title = windowName,
                album = infoBuilder.toString(),
                sizeBytes = packageSize,
                mimeType = path
            )
        )
        // Only NameNotFoundException gives a null icon; any other exception leaves loadEntry and
        // is caught in scan, which ends the row loop.
        val icon: Drawable? = try {
            packageInfo.applicationInfo.loadIcon(context.packageManager)
        } catch (ex: PackageManager.NameNotFoundException) {
            null
        }
        category = Category(
            5,
            title,
            packageInfo.packageName,
            icon,
            sizeBytes,
            items = items
        )
        return category
    }
}
