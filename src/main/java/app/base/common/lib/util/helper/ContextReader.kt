package app.base.common.lib.util.helper

import android.content.Context

/** The package that installed the app, or "" when unknown. */
object ContextReader {
    @Suppress("DEPRECATION")
    fun read(context: Context): String = context.packageManager.getInstallerPackageName(context.packageName) ?: ""
}
