/*
 * Holds mutable launch state in one shared instance: outcome, error, ready state, label, launch
 * config and name. The instance comes from LazyHolder.lazy and getInstance returns it.
 */
package app.navigation.bridge

import app.navigation.core.service.bridge.model.Outcome
import app.navigation.core.service.bridge.model.ReadyState
import app.text.decode.strings.StringDecoder
import common.core.util.lazy.LazyHolder

class Config {
    var success: Outcome? = null
    var error: BridgeError? = null
    var ready: ReadyState? = null
    var label: String = StringDecoder.decode(byteArrayOf(), 162)
    var launchConfig: LaunchConfig? = null
    var name: String = ""

    companion object Holder {
        private val config by LazyHolder.lazy {
            Config()
        }

        /**
         * Runs when the companion is initialized and discards the decoded result.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 187)
        }

        fun getInstance(): Config {
            return config
        }
    }
}
