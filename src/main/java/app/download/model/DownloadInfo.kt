/*
 * Holds one download's details and works out its size on disk from the stored path. fileSize reads
 * the file again on every access, and cachedId looks up an id by title through ConsoleFragment on
 * every access.
 */
package app.download.model

import android.graphics.drawable.Drawable
import android.text.TextUtils

import java.io.File
import java.util.UUID

import app.context.getAppContext

data class DownloadInfo(
    @JvmField val title: String,
    @JvmField val fileName: String,
    @JvmField val icon: Drawable,
    @JvmField val url: String,
    @JvmField val downloadedBytes: Long,
    @JvmField val totalBytes: Long,
    @JvmField val lastModified: Long,
    @JvmField val filePath: String,
    @JvmField val completed: Boolean,
    @JvmField val mimeType: String?
) {

    init {
        // Parsing throws if the embedded UUID constant is malformed
        UUID.fromString(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 181))
    }

    val fileSize: Long
        get() = if (TextUtils.isEmpty(this.filePath)) {
            0L
        } else {
            File(this.filePath).length()
        }
    val cachedId: Long?
        get() = ConsoleFragment.lookupId(getAppContext(), title)

    override fun toString(): String =
        "$fileName\n$icon\n$url\n$downloadedBytes\n$totalBytes\n$lastModified\n$filePath$completed\n$mimeType"
}
