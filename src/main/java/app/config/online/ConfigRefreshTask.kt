package app.config.online

/** Refreshes the online session unless a refresh is already running. */
class ConfigRefreshTask : Runnable {
    override fun run() = SessionManager.update(false)
}
