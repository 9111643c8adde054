package app.ad.loader2

import android.util.Log

/** A log channel of the ad layer: messages go out as "channel tag: message". */
class AdChannelName(val channel: String) {
    fun log(tag: String, msg: String) {
        Log.i(channel, "$tag: $msg")
    }

    companion object {
        const val name = "ad"

        @JvmField val DEFAULT = AdChannelName(name)
        @JvmField val AD = AdChannelName("$name.load")
        @JvmField val TAG = AdChannelName("$name.event")

        fun log(tag: String, msg: String) = DEFAULT.log(tag, msg)

        fun logEvent(tag: String, msg: String) = TAG.log(tag, msg)
    }
}
