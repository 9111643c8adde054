package app.notify

import app.navigation.bridge.Config
import app.session.state.switches.mute.Lifecycle
import app.session.state.switches.mute.SwitchListener
import text.codec.StringDecoder

class MuteSwitch : SwitchListener {
    override fun setMuted(muted: Boolean) {
        val sessionListener = Config.FACTORY.get().session
        sessionListener?.setMuted(muted)
        if (muted) {
            Lifecycle.pause()
        }
    }

    companion object {
        // Decodes once when the class is loaded; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 221)
        }
    }
}
