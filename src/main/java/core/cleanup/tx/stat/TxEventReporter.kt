package core.cleanup.tx.stat

import app.analytics.events.AnalyticsReporter

/** Reports an event of the chat-app clean page with the page's app type as its value. */
object TxEventReporter {
    fun report(event: String, type: String) = AnalyticsReporter.trackEvent(event, type)
}
