package app.coroutine.core.data.session

import app.coroutine.core.data.session.model.SessionInfo

/** Holds the current session, if one was registered. */
object SessionRegistry {
    class Session(private val info: SessionInfo?) {
        fun getInfo(): SessionInfo? = info
    }

    @Volatile
    private var session: Session? = null

    @JvmStatic
    fun getSession(): Session? = session
}
