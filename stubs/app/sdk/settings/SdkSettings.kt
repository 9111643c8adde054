// Stand-in for the ad SDK's settings holder. No ad SDK is in this build: it holds no ad config and no media item.
package app.sdk.settings

import com.vimedia.core.kinetic.config.ADConfig

class SdkSettings {
    val adConfig: ADConfig? = null
    val mediaItem: String? = null

    companion object {
        private val instance = SdkSettings()

        @JvmStatic
        fun getInstance() = instance
    }
}
