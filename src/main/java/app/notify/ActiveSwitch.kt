/*
 * Forwards an active-state change to the store taken from Config.FACTORY, then resumes Lifecycle
 * when active and pauses it when inactive.
 */
package app.notify

import app.navigation.bridge.Config
import app.session.state.switches.active.ActiveListener
import app.session.state.switches.mute.Lifecycle
import text.codec.StringDecoder

class ActiveSwitch : ActiveListener {
    override fun setActive(active: Boolean) {
        val sessionListener = Config.FACTORY.get().store
        // A null store only skips forwarding; the Lifecycle step below still runs.
        sessionListener?.setActive(active)
        if (active) {
            Lifecycle.resume()
        } else {
            Lifecycle.pause()
        }
    }

    companion object {
        // Decodes once when the class is loaded; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 6)
        }
    }
}
