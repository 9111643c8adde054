package app.proxy.core.base

import app.ads.config.remote.AppProxy

/** The app's remote state as the latency check sees it: whether it is ready, and its refresh. */
object AppState {
    val readyState = ReadyState

    object ReadyState {
        fun current(): Boolean = AppProxy.isReady()
    }

    /** Runs the online session's refresh now. */
    fun refresh() = AppProxy.runPendingInit()
}
