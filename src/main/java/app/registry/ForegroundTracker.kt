package app.registry

/** The page-parameter store, under the name the web page uses. */
typealias ForegroundTracker = app.base.lib.core.nav.params.ForegroundTracker
