/*
 * One lazily made shared logger writes debug and error messages to Android's log under a
 * caller-given tag.
 */
package core.lib.common.service.runtime

import android.util.Log

class AppLogger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    companion object {
        val instance: AppLogger by lazy { AppLogger() }
    }
}
