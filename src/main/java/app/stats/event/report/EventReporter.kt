/*
 * Hands an event name straight to EventDispatcher.report, with a static form callable from Java.
 */
package app.stats.event.report

import app.ads.config.remote.EventDispatcher

object EventReporter {
    @JvmStatic
    fun report(event: String) = EventDispatcher.report(event)
}
