package com.tz.gg.appproxy.props

/** The device's clock, shown beside the server's time. */
object TimeSource {
    fun now(): Long = System.currentTimeMillis()
}
