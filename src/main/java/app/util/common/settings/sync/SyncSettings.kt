/*
 * Stores the last sync time as a long in private SharedPreferences named after this class; apply
 * writes in the background, and syncSettings builds one on the app context.
 */
package app.util.common.settings.sync

import android.content.Context
import app.core.util.context.getAppContext

/** The sync settings, kept in the app's preferences. */
class SyncSettings(private val context: Context) {
    fun setLastSyncTime(time: Long) {
        context.getSharedPreferences(SyncSettings::class.java.name, Context.MODE_PRIVATE).edit().putLong("lastSyncTime", time).apply()
    }
}

fun syncSettings() = SyncSettings(getAppContext())
