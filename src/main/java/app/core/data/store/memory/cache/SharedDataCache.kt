package app.core.data.store.memory.cache

/** The page hand-off store under the name the chat-clean page uses. */
typealias SharedDataCache = app.base.lib.core.nav.params.ForegroundTracker
