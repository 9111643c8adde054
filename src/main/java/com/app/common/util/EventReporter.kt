/*
 * Forwards an event name to EventDispatcher for reporting.
 */
package com.app.common.util

import app.ads.config.remote.EventDispatcher

object EventReporter {
    fun report(event: String) = EventDispatcher.report(event)
}
