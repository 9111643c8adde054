package app.framework.core.base.util.log

import android.util.Log

fun logException(e: Throwable, message: String) {
    Log.w("Exceptions", message, e)
}
