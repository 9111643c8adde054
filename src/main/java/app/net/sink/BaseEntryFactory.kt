/*
 * Gives StorageSizeCallback implementations shared stop and skip flags, plus a helper that turns a
 * BookInfo and a measured size into a MediaItem.
 */
package app.net.sink

import android.net.Uri
import app.data.model.BookInfo
import app.media.model.MediaItem
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseEntryFactory : StorageSizeCallback {
    /**
     * Clearing this from another thread stops a scan between packages.
     */
    val running = AtomicBoolean(true)
    val skipNext = AtomicBoolean(false)

    fun createEntry(
        title: String,
        bookInfo: BookInfo,
        docId: String,
        size: Long,
        sortLabel: Int,
        entry: Uri?
    ): MediaItem {
        // A missing year or page count becomes 0 and a missing isbn becomes an empty string, so
        // none of these reach MediaItem as null.
        return MediaItem(
            title,
            bookInfo.year ?: 0,
            bookInfo.pages ?: 0,
            "",
            bookInfo.isbn ?: "",
            0L,
            size,
            docId,
            null,
            sortLabel,
            entry
        )
    }
}
