package app.cleanup.tool.manager.appmanager.page

import androidx.lifecycle.Observer
import app.cleanup.appmanager.page.NoopPageListener
import app.cleanup.appmanager.page.ValueComparator
import app.download.model.DownloadInfo

/** Shows the updated app list on the install-time page. */
class AppListObserver(private val page: ThirdTabFragment) : Observer<MutableSet<DownloadInfo>> {
    override fun onChanged(value: MutableSet<DownloadInfo>) {
        page.showApps(value)
    }
}

/** Oldest install first (the install time is kept in totalBytes). */
class InstallTimeComparator : Comparator<DownloadInfo?> {
    override fun compare(lhs: DownloadInfo?, rhs: DownloadInfo?): Int = compareValues(lhs!!.totalBytes, rhs!!.totalBytes)
}

typealias AppSetInstallTimeComparator = InstallTimeComparator

typealias ReversedInstallTimeComparator = ValueComparator<DownloadInfo>

typealias ReversedAppSetInstallTimeComparator = ValueComparator<DownloadInfo>

typealias Dispatcher2 = NoopPageListener

typealias UpdateDispatcher = NoopPageListener
