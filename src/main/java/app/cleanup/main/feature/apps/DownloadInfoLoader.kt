package app.cleanup.main.feature.apps

import android.content.Context
import android.content.pm.ApplicationInfo
import app.download.model.DownloadInfo

/** Reads the installed apps: package name, label, icon, install time, update time, apk path (its size is the app's size), system flag. */
object DownloadInfoLoader {
    val allApps: MutableMap<String, DownloadInfo> = linkedMapOf()

    fun loadApps(context: Context) {
        val pm = context.packageManager
        for (pkg in pm.getInstalledPackages(0)) {
            val info = pkg.applicationInfo ?: continue
            allApps[pkg.packageName] = DownloadInfo(
                pkg.packageName,
                info.loadLabel(pm).toString(),
                info.loadIcon(pm),
                "",
                0L,
                pkg.firstInstallTime,
                pkg.lastUpdateTime,
                info.sourceDir ?: "",
                info.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                null
            )
        }
    }
}
