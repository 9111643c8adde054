/*
 * Debug logging by name: forKey makes a handle whose log writes under that key as its tag.
 */
package app.base.lib.common.log

import android.util.Log

object LogUtil {
    object ConfigStore {
        fun forKey(key: String) = CacheStoreHandle(key)

        class CacheStoreHandle(private val key: String) {
            fun log(msg: String) { Log.d(key, msg) }
        }
    }
}
