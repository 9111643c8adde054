/*
 * Orders DownloadInfo items by fileSize, smallest first. Both arguments are cast to DownloadInfo,
 * so other element types fail.
 */
package app.cleanup.appmanager.page

import app.download.model.DownloadInfo
import java.util.Comparator

/**
 * Small to large
 */
class AscendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as DownloadInfo).fileSize,
            (b as DownloadInfo).fileSize
        )
    }
}
