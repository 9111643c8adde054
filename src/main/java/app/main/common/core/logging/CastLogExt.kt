/*
 * Lets callers write CastLog.d(tag, msg), which forwards to android.util.Log.d.
 */
package app.main.common.core.logging

import android.util.Log
import app.main.common.core.data.CastLog

fun CastLog.d(tag: String, msg: String) {
    Log.d(tag, msg)
}
