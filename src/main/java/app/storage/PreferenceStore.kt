/*
 * Wraps one private SharedPreferences file, opened lazily from the global context, with a single
 * shared editor that every put reuses. put writes Int, Long, Boolean, String or Float values and
 * commits synchronously, and reads go through getBoolean.
 */
package app.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.support.codec.ByteStringDecoder

object PreferenceStore {
    /**
     * The cast needs ContextHolder.appContext to be set and to be an Application before first
     * access, or this throws.
     */
    val prefs: SharedPreferences by lazy {
        (AppContext.getContext() as Application).getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 30), Context.MODE_PRIVATE)
    }
    val editor: SharedPreferences.Editor by lazy {
        prefs.edit()
    }

    init {
        ByteStringDecoder.decode(byteArrayOf(), 212)
    }

    /**
     * A null value or any other type matches no branch, yet commit still runs with nothing new
     * written.
     */
    fun <T> put(key: String, value: T) {
        when (value) {
            is Int -> {
                editor.putInt(key, value)
            }
            is Long -> {
                editor.putLong(key, value)
            }
            is Boolean -> {
                editor.putBoolean(key, value)
            }
            is String -> {
                editor.putString(key, value)
            }
            is Float -> {
                editor.putFloat(key, value)
            }
        }
        editor.commit()
    }

    fun getBoolean(key: String, defaultValue: Boolean) = getBoolean2(key, defaultValue)

    fun getBoolean2(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }
}
