package app.cleanup.appmanager.page

import app.download.model.DownloadInfo
import java.util.Comparator

/**
 * 降序比较器
 */
class NameDescComparator<T> : Comparator<DownloadInfo?> {

    /**
     * 比较两个DownloadInfo对象的cachedId，并返回降序比较结果
     *
     * @param lhs 比较的第一个DownloadInfo对象
     * @param rhs 比较的第二个DownloadInfo对象
     * @return 如果lhs的cachedId大于rhs的（降序排列），则返回负整数；如果两者相同，则返回0；否则返回正整数
     */
    override fun compare(lhs: DownloadInfo?, rhs: DownloadInfo?): Int {
        // 比较rhs和lhs的cachedId属性值，并返回比较结果
        return compareValues(rhs!!.cachedId, lhs!!.cachedId)
    }
}
