package app.ads.sdk.data.model.config

import com.sdk.config.core.remote.manager.ConfigManager

/** The dialog-ad settings of the ad SDK's current config; the dialogs preload only when it names a placement. */
interface AdSettings {
    val placement: String?

    companion object {
        /** The settings of the config that the ad SDK has loaded, or null when it has none (the SDK stand-in loads none). */
        @JvmStatic
        fun current(): AdSettings? = ConfigManager.getInstance().config as? AdSettings
    }
}
