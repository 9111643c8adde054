/*
 * Per-tag log handles: each handle writes error, debug or info messages to the Android log under
 * its tag.
 */
package app.data.store.core.log.tag

import android.util.Log

object ConfigStore {
    class CacheStoreHandle(private val tag: String) {
        fun error(msg: String) = Log.e(tag, msg)
        fun debug(msg: String) = Log.d(tag, msg)
        fun info(msg: String) = Log.i(tag, msg)
    }

    fun forTag(tag: String) = CacheStoreHandle(tag)
}
