/*
 * Orders DownloadInfo items by fileSize, largest first, by swapping the arguments passed to
 * compareValues. Both arguments must be DownloadInfo.
 */
package app.cleanup.appmanager.page

import app.download.model.DownloadInfo
import java.util.Comparator

/**
 * Large to small.
 */
class DescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as DownloadInfo).fileSize,
            (a as DownloadInfo).fileSize
        )
    }
}
