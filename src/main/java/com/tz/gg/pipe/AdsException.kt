package com.tz.gg.pipe

/** An ad step that can't go on, with its error code. */
class AdsException(val code: Int, message: String) : Exception(message)
