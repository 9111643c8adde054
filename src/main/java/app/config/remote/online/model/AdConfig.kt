package app.config.remote.online.model

/** The online session, which the session's callers call its ad config (SessionManager.adConfig). */
typealias AdConfig = app.config.online.NetworkSpeedScene
