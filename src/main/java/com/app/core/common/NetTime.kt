package com.app.core.common

import app.network.probe.core.latency.LatencyStore

/** The last server time that the ping probe read. */
object NetTime {
    fun get() = this

    fun value() = LatencyStore.getCachedLatency()
}
