package app.ads.feature.news.stats.tracking

import app.ads.config.remote.EventDispatcher

/** The news pages' event tracking: the app's event dispatcher. */
object Analytics {
    fun tracker() = EventDispatcher
}
