package app.lock

/** Looks a key up in the online session's key/value settings (a flow step's ad name by its path prefix). */
typealias StringLookup = app.config.online.SessionManager
