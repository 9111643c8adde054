package app.config.online

import app.ads.config.remote.response.ad.AdConfig2

/** The online (session) config; valid once it holds a config. */
class NetworkSpeedScene {
    val adConfig2: AdConfig2? = null
    val singleOrNumeric: Map<String, String>? = null

    fun isValid() = adConfig2 != null || singleOrNumeric != null
}
