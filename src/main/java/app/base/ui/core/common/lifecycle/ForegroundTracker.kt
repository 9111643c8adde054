package app.base.ui.core.common.lifecycle

/** The page-parameter store, under the name the web toolbar uses. */
typealias ForegroundTracker = app.base.lib.core.nav.params.ForegroundTracker
