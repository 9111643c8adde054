package app.ui.log

import android.util.Log

fun logW(tag: String, msg: String) = Log.w(tag, msg)
