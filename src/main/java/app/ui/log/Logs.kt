/*
 * Logcat wrappers at warn, debug and error level, returning Log's result.
 */
package app.ui.log

import android.util.Log

fun logW(tag: String, msg: String) = Log.w(tag, msg)
fun logD(tag: String, msg: String) = Log.d(tag, msg)
fun logE(tag: String, msg: String) = Log.e(tag, msg)
