package app.ads.errors

import app.ads.config.remote.response.ad.AdConfig
import codec.strings.StringCodec

interface ApiContract {

    /**
     * State callbacks.
     */
    interface Callback2 {
        fun onSuccess(value: Any?)
        fun onFailure(value: Any?)
    }

    /**
     * Commands combined with the state callbacks of [Callback2].
     */
    interface MediaController : Callback2 {
        fun play()
        fun setSource(url: String)
        fun pause()
        fun setTitle(name: String)
        fun stop()
        fun release()
        fun onAdStarted(name: String)
        fun onAdFinished(name: String)
    }

    /**
     * Shared client instance, created when the companion is initialized.
     */
    companion object Holder {
        val client: AdConfig = AdConfig().apply {
            sdkType = StringCodec.decode(byteArrayOf(), 173)
        }
    }
}
