package com.tz.gg.appproxy.config

/** The server's time; this copy has no time server, so the device clock answers. */
object ServerClock {
    fun fetchTime(): Long = System.currentTimeMillis()
}
