/*
 * Looks up one meta-data key in the app's own manifest, with a fallback.
 */
package app.base.lib.core.util.meta

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's manifest meta-data. */
object AdManager {
    @JvmStatic
    fun readMetaData(context: Context, key: String, defaultValue: String): String = try {
        // Non-string values come back through toString, so an integer 5 gives "5"; a missing block
        // or key gives defaultValue.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: defaultValue
    } catch (e: PackageManager.NameNotFoundException) {
        defaultValue
    }
}
