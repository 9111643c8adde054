package app.ads.core.sdk.fragment

import app.coroutine.work.ConfigStore

/** The plugin whose link checks report: its log channel, and the report event of a link that is ready. */
interface FacebookPlugin {
    val logger: ConfigStore.Channel

    fun createEvent(uri: String): Any

    fun sendReport(event: Any)
}
