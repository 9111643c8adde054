/*
 * Hands out per-tag handles whose log writes a debug line.
 */
package app.core.base.common.util.log

import android.util.Log

object ConfigStore {
    class Handle(private val tag: String) {
        fun log(msg: String) = Log.d(tag, msg)
    }

    fun handleFor(tag: String) = Handle(tag)
}
