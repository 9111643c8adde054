/*
 * Orders download entries by total byte count, largest first: passing rhs before lhs to
 * compareValues reverses ascending order, so 900 bytes sorts before 100.
 */
package app.cleanup.appmanager.page

import app.download.model.DownloadInfo
import java.util.Comparator

class ValueComparator<T> : Comparator<DownloadInfo?> {

    /**
     * 按totalBytes降序比较两个DownloadInfo对象
     *
     * @param lhs 要比较的第一个DownloadInfo对象
     * @param rhs 要比较的第二个DownloadInfo对象
     * @return 比较结果。如果lhs的totalBytes大于rhs，则返回负数；如果相等，则返回0；如果小于，则返回正数。
     */
    override fun compare(lhs: DownloadInfo?, rhs: DownloadInfo?): Int {
        // 比较rhs和lhs的totalBytes，并返回比较结果
        return compareValues(rhs!!.totalBytes, lhs!!.totalBytes)
    }
}
