package app.console.config

import ads.core.api.AdConfig
import app.console.config.impl.AppInfoImpl
import common.strings.StringDecoder

class AppConfig {

    var appComponent: AdConfig? = null

    val appInfoLazy = lazy {
        AppInfoImpl()
    }


    companion object {
        val instanceLazy = lazy {
            AppConfig()
        }

        // Decoded once at class load; the value is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 220)
        }
    }
}
