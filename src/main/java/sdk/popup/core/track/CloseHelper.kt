package sdk.popup.core.track

import app.ads.config.remote.EventDispatcher

object CloseHelper {
    /** Reports the popup's [event] with the scene's tracking parameters. */
    @JvmStatic
    fun report(event: String, params: Map<String, String>) = EventDispatcher.broadcast(event, params)
}
