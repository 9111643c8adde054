/*
 * getLogger hands out AppLog loggers by tag; ConfigStore keeps one in-memory handle per name, and
 * its save only logs.
 */
package app.base.log

import android.util.Log
import framework.core.runtime.support.log.AppLog

object LogUtil {
    @JvmStatic
    fun getLogger(tag: String) = AppLog.tag(tag)

    /** Named config values kept in memory, and a log. */
    object ConfigStore {
        class Handle {
            var value: String? = null
                private set

            fun setValue(v: String) {
                value = v
            }
        }

        private val handles = HashMap<String, Handle>()

        // The first call for a name makes its handle, and later calls return that same handle.
        @JvmStatic
        fun getHandle(name: String) = handles.getOrPut(name) { Handle() }

        @JvmStatic
        fun log(msg: String) = Log.d("ConfigStore", msg)

        @JvmStatic
        fun save(msg: String) = log(msg)
    }
}
