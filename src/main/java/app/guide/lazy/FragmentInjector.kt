/*
 * Shows an ad dialog over a foreground activity and broadcasts item-tracking events, as static
 * entry points shared by the tab listeners. showFragmentIfResumed checks the context's type and
 * lifecycle and builds dialog arguments with a fixed id. It attaches LoggingConsumer so that the
 * dialog's result is written to the debug log. trackEvent packs the item's name, its prefix and
 * the caller's source string into a map and broadcasts it under one event name.
 */
package app.guide.lazy

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ads.dialog.AdDialogFragment
import ad.status.cache.AdInfo
import app.ad.core.loader2.base.result.AdResult
import app.ads.config.remote.EventDispatcher
import app.crash.LogUtils
import app.media.model.ResultCallback2
import app.ui.tabs.model.ItemState
import app.util.strings.StringCipher
import codec.strings.StringDecoder

object FragmentInjector {

    init {
        StringDecoder.decode(byteArrayOf(), 229)
    }

    object LoggingConsumer : ResultCallback2<AdResult<AdInfo>> {
        /**
         * Joins a decoded tag, a message prefix and a separator with the result's string form to
         * make one debug log line.
         */
        override fun accept(result: AdResult<AdInfo>) {
            val tag = StringDecoder.decode(byteArrayOf(), 51)
            // Decode the XOR-chained message prefix
            val bytes = byteArrayOf()
            for (index in 12 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (195 xor bytes[0].toInt()).toByte()
            LogUtils.logDebug(
                tag,
                String(bytes, Charsets.UTF_8) + StringCipher.decode(byteArrayOf(), 44) + result
            )
        }
    }

    @JvmStatic
    fun showFragmentIfResumed(context: Context) {
        // A context that is not a FragmentActivity cannot host a DialogFragment, so it is logged
        // and skipped.
        if (context !is FragmentActivity) {
            LogUtils.logDebug(
                StringDecoder.decode(byteArrayOf(), 97),
                StringCipher.decode(byteArrayOf(), 135) + context + StringCipher.decode(byteArrayOf(), 178)
            )
            return
        }
        if (context.isDestroyed || context.isFinishing) {
            return
        }
        // Requiring RESUMED avoids showing the fragment after state has been saved, when
        // committing the fragment transaction would throw IllegalStateException.
        if (context.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        // Decode the XOR-chained dialog id
        val bytes = byteArrayOf()
        for (index in 8 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (109 xor bytes[0].toInt()).toByte()
        val adId = String(bytes, Charsets.UTF_8)
        val args = AdDialogFragment.Args(
            adId = adId,
            isCancelable = true,
            isFullScreen = false,
            showProgress = false
        )

        val dialogFragment = AdDialogFragment.getArgs(
            args,
            LoggingConsumer
        )

        val fragmentManager = context.supportFragmentManager
        // The fragment tag ends with the dialog id, so each id gets its own tag in the fragment
        // manager.
        val tag = StringDecoder.decode(byteArrayOf(), 58) + adId

        dialogFragment.show(fragmentManager, tag)
    }

    @JvmStatic
    fun trackEvent(state: ItemState, source: String) {
        // When state.name is null the name entry is still present with an empty string; prefix and
        // source are passed through unchanged.
        val payload = mapOf(
            StringCipher.decode(byteArrayOf(), 99) to (state.name ?: ""),
            StringCipher.decode(byteArrayOf(), 73) to state.prefix,
            StringDecoder.decode(byteArrayOf(), 96) to source
        )
        EventDispatcher.broadcast(
            StringDecoder.decode(byteArrayOf(), 140), payload
        )
    }
}
