/*
 * Models the online session answer. Every field starts null and nothing here sets it; isValid
 * holds when adConfig2 or the key/value map is present.
 */
package app.config.online

import app.ads.config.remote.response.ad.AdConfig
import app.ads.config.remote.response.ad.AdConfig2
import app.ads.config.remote.response.ad.RemoteConfig
import app.ads.config.remote.response.ad.SettingsConfig

/** The online session: its key/value settings and the host it names. */
class NetworkSpeedScene {
    /**
     * Renames the JVM getter to adConfig so it does not clash with the explicit getAdConfig below.
     */
    @get:JvmName("adConfig")
    val adConfig: AdConfig? = null
    val adConfig2: AdConfig2? = null
    val remoteConfig: RemoteConfig? = null
    val singleOrNumeric: Map<String, String>? = null
    private val hostEntry: HostEntry? = null

    fun getAdConfig() = adConfig

    fun getHostEntry() = hostEntry

    fun isValid() = adConfig2 != null || singleOrNumeric != null

    class HostEntry {
        private val host: String? = null

        fun getHost() = host
    }

    val reportConfig: SettingsConfig? = null
    private val adGroup: app.ads.config.remote.response.ad.AdGroup? = null

    fun getAdGroup() = adGroup

    fun getSettings() = reportConfig
}
