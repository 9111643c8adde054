package app.base.core.common.data.prefs.store

import android.content.Context
import android.content.SharedPreferences
import app.core.di.AppComponentHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** The app's preference stores, read and written as Rx streams. */
object PrefStores {
    // The default store is the app's default preferences file (<package>_preferences).
    private val defaultStore by lazy {
        val context = AppComponentHolder.baseAppComponent.context()
        Store(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
    }

    fun getDefault(): Store = defaultStore

    class Store(private val prefs: SharedPreferences) {
        /** The value under [key], of [defaultValue]'s type; [defaultValue] while none is stored. */
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> get(key: String, defaultValue: T): Single<T> = Single.fromCallable {
            when (defaultValue) {
                is Int -> prefs.getInt(key, defaultValue)
                is Long -> prefs.getLong(key, defaultValue)
                is Boolean -> prefs.getBoolean(key, defaultValue)
                is Float -> prefs.getFloat(key, defaultValue)
                else -> prefs.getString(key, defaultValue.toString())
            } as T
        }

        fun <T : Any> put(key: String, value: T): Completable = Completable.fromAction {
            prefs.edit().apply {
                when (value) {
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    else -> putString(key, value.toString())
                }
            }.commit()
        }
    }
}
