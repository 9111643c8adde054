package app.core.config

import android.content.SharedPreferences
import app.storage.AppContext

/** Named stores of counters kept in the app's preferences. */
class ConfigStore private constructor(private val prefs: SharedPreferences) {
    fun increment(key: String) = prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()

    companion object {
        @JvmStatic
        fun of(name: String) = ConfigStore(AppContext.getContext().getSharedPreferences(name, 0))
    }
}
