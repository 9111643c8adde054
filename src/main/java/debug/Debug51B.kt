package debug

import app.config.online.SessionManager

/** The online session manager, under the name the config sync job gives it (its log channel). */
typealias Debug51B = SessionManager
