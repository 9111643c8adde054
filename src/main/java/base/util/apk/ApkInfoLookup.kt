package base.util.apk

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads the application info out of an APK file that is not installed. */
object ApkInfoLookup {
    fun findApplicationInfo(context: Context, path: String): ApplicationInfo? =
        context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo?.apply {
            sourceDir = path
            publicSourceDir = path
        }
}
