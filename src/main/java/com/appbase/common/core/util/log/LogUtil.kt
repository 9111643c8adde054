/*
 * create gives a Logger that writes debug and error lines under one fixed tag.
 */
package com.appbase.common.core.util.log

import android.util.Log

/** Tagged loggers over android.util.Log. */
object LogUtil {
    class Logger(private val tag: String) {
        fun d(msg: String) = Log.d(tag, msg)
        fun e(msg: String) = Log.e(tag, msg)
    }

    fun create(tag: String) = Logger(tag)
}
