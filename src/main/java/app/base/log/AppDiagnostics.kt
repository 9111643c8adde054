package app.base.log

import android.util.Log

/** Diagnostic log lines under a caller's tag. */
object AppDiagnostics {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
