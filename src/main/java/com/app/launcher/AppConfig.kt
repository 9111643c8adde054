/*
 * Reads the app's own version code from the package manager on each access.
 */
package com.app.launcher

import app.runtime.AppEnvironment

object AppConfig {
    /** The installed app's version code. */
    @JvmStatic
    val versionCode: Int
        get() {
            // Throws if no context provider has been set yet.
            val context = AppEnvironment.contextProvider!!.call()
            // toInt keeps only the low 32 bits of the long version code.
            return context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
        }
}
