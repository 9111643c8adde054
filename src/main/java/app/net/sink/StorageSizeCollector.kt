/*
 * Walks a map from package name to book records and measures each record's file or folder under
 * external storage. It reports one Category per package through the callback. The inherited flags
 * control the run: skipNext cancels a single call, and running stops the loop between packages.
 * Each measured path becomes a MediaItem built by createEntry.
 */
package app.net.sink

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.core.registry.component.tools.holder.AppComponentProvider
import text.select.TextHelper
import app.data.model.BookInfo
import app.storage.FileUtils2
import app.media.model.Category
import app.media.model.MediaItem
import app.support.text.codec.bytes.ByteStringDecoder
import common.strings.StringDecoder
import shared.util.function.callback.Callback2
import java.io.File

class StorageSizeCollector : BaseEntryFactory() {
    override fun collectSizes(
        input: Map<String, List<BookInfo>>,
        pathsToScan: Int,
        resultCallback: Callback2<Category>
    ) {
        // A one-shot skip: the flag is reset and this call returns without scanning or calling
        // back.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        // Forcing this to true wipes out any stop requested before the call, so only a stop made
        // during the loop ends it early.
        running.set(true)
        val externalStoragePath = FileUtils2.getExternalStoragePath()
        // With no storage root, nothing is measured and the callback never fires.
        if (externalStoragePath.isEmpty()) {
            Log.e(
                StringDecoder.decode(
                    byteArrayOf(),
                    77
                ), ByteStringDecoder.decode(
                    byteArrayOf(),
                    174
                )
            )
            return
        }
        for ((key, list) in input.entries) {
            val packageName = key
            val books = list
            // Checked once per package, so a stop lets the current package finish and report
            // first.
            if (!running.get()) {
                return
            }
            val entries = ArrayList<MediaItem>()
            var author = ""
            var totalSize = 0L
            for (bookInfo in books) {
                // Keeps the first non-empty author found among the package's books.
                if (author.isEmpty()) {
                    author = bookInfo.author ?: ""
                }
                val displayName: String? =
                    TextHelper.pickDisplayName(bookInfo)
                // Records with no display name, or whose path does not exist, are skipped.
                if (!displayName.isNullOrEmpty()) {
                    val file = File(externalStoragePath, displayName)
                    if (file.exists()) {
                        val length = if (file.isDirectory) {
                            FileUtils2.getDirectorySize(file)
                        } else if (file.exists() && file.isFile) {
                            file.length()
                        } else {
                            0L
                        }
                        // Empty files and folders are neither listed nor counted; files of 100 and
                        // 0 bytes give one entry and a total of 100.
                        if (length > 0) {
                            entries.add(
                                createEntry(
                                    packageName, bookInfo, file.getPath(), length,
                                    pathsToScan, null
                                )
                            )
                            totalSize += length
                        }
                    }
                }
            }
            val context = AppComponentProvider.baseAppComponent.context()
            var drawable: Drawable? = null
            // If the package is not installed the icon stays null, but the package is still
            // reported.
            try {
                drawable = context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo
                    .loadIcon(context.getPackageManager())
            } catch (e: PackageManager.NameNotFoundException) {
            }
            // Fires once for every map key, even one with no measured entries and a total of 0.
            resultCallback.accept(
                Category(
                    null,
                    author,
                    packageName,
                    drawable,
                    totalSize,
                    null,
                    entries,
                    pathsToScan
                )
            )
        }
    }

    companion object {
        init {
            // Runs once when the class is first initialized; the decoded value is not kept.
            StringDecoder.decode(byteArrayOf(), 34)
        }
    }
}
