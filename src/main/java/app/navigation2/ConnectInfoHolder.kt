package app.navigation2

import android.content.Context
import app.core.di.AppComponentHolder

/** The connection-info tracker and the key-value store it writes to. */
object ConnectInfoHolder {
    class Store(private val context: Context) {
        fun encode(key: String, value: Int) =
            context.getSharedPreferences("connect_info", Context.MODE_PRIVATE).edit().putInt(key, value).apply()
    }

    class Tracker(val store: Store)

    @JvmStatic
    fun getTracker() = Tracker(Store(AppComponentHolder.baseAppComponent.context()))
}
