package app.navigation.bridge

import app.navigation.core.service.bridge.model.Outcome
import app.navigation.core.service.bridge.model.ReadyState
import app.session.state.switches.active.ActiveListener
import app.session.state.switches.mute.SwitchListener
import app.text.decode.strings.StringDecoder
import common.core.util.lazy.LazyHolder

class Config {
    var success: Outcome? = null
    var error: BridgeError? = null
    var ready: ReadyState? = null
    var label: String = StringDecoder.decode(byteArrayOf(), 162)
    var launchConfig: LaunchConfig? = null
    var name: String = ""

    /** The listeners the notification switches hand the session's active and mute states to. */
    var store: ActiveListener? = null
    var session: SwitchListener? = null

    companion object Holder {
        private val config by LazyHolder.lazy {
            Config()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 187)
        }

        fun getInstance(): Config {
            return config
        }

        /** The shared config, for callers that take it through a provider. */
        @JvmField
        val FACTORY = javax.inject.Provider { getInstance() }
    }
}
