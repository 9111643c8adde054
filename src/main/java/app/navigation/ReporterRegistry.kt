/*
 * addReporter registers a Reporter with EventDispatcher and returns what register returns.
 */
package app.navigation

import app.ads.config.remote.EventDispatcher
import app.navigation2.Reporter

object ReporterRegistry {
    fun addReporter(reporter: Reporter) = EventDispatcher.register(reporter)
}
