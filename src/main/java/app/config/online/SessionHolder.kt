package app.config.online

/** The online session, under the name the console's list page gives it. */
typealias SessionHolder = NetworkSpeedScene
