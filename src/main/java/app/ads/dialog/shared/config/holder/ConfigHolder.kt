package app.ads.dialog.shared.config.holder

import com.sdk.config.core.remote.manager.ConfigManager

/** The ad SDK's current config, when it has loaded one (the SDK stand-in loads none). */
object ConfigHolder {
    interface AdConfig {
        fun adSettings(): AdSettings?
    }

    interface AdSettings {
        /** How long after the online config's last update ads wait, in seconds. */
        fun dataWaitSeconds(): Long
    }

    fun current(): AdConfig? = ConfigManager.getInstance().config as? AdConfig
}
