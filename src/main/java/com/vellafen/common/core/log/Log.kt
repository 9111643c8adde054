package com.vellafen.common.core.log

import android.util.Log

fun log(tag: String, label: String, msg: String) {
    Log.d(tag, label + msg)
}
