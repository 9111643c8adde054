package app.ads.dialog.presenter

import android.os.Bundle
import ads.dialog.AdDialogFragment
import androidx.fragment.app.Fragment
import app.media.model.ResultCallback2
import app.ads.sdk.data.model.config.AdSettings
import app.ads.sdk.data.model.item.source.AdSlot
import app.ads.sdk.ui.dialog.listener.DialogCallback
import app.ads.sdk.ui.logging.UiLog
import app.ads.sdk.ui.view.AdDialog
import app.ads.sdk.ui.view.DialogStyle
import app.base.common.core.app.holder.AppComponents
import app.base.common.core.app.tracking.EventRecorder
import kotlinx.coroutines.launch
import shared.coroutines.AppScope
import text.codec.StringDecoder

internal object AdDialogPresenter {

    /** Gate that is updated after a dialog is shown and consulted before preloading. */
    lateinit var loadGate: AdLoadGate

    // The keys of the dialog gate's store (NetworkSpeedScene): hidden strings, empty in this copy.
    const val tag = ""
    const val logTag = ""
    const val prefKey = ""
    const val adUnitId = ""

    /**
     * Builds the task that creates and shows the ad dialog for [slot] inside [fragment],
     * hands it to [callback] and records the app's foreground state.
     */
    fun showTask(slot: AdSlot, fragment: Fragment, extras: Bundle, callback: DialogCallback): Runnable =
        object : Runnable {
            override fun run() {
                val log = UiLog.logger()

                // Encoded string literals are decoded in place.
                val prefixBytes = byteArrayOf()
                var i = 31
                while (i >= 1) {
                    prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
                    i--
                }
                prefixBytes[0] = (prefixBytes[0].toInt() xor 179).toByte()

                val suffixBytes = byteArrayOf()
                var j = 17
                while (j >= 1) {
                    suffixBytes[j] = (suffixBytes[j].toInt() xor suffixBytes[j - 1].toInt()).toByte()
                    j--
                }
                suffixBytes[0] = (suffixBytes[0].toInt() xor 89).toByte()

                log.debug(
                    String(prefixBytes, Charsets.UTF_8) + ':' + slot.name + ' ' +
                        String(suffixBytes, Charsets.UTF_8)
                )

                val foreground = AppComponents.baseAppComponent.appStatus.isForeground
                val application = AppComponents.baseAppComponent.application

                val dialog = AdDialog(application, fragment)
                if (!extras.isEmpty()) {
                    dialog.arguments = extras
                }
                dialog.setStyle(DialogStyle.DEFAULT)
                callback.onDialogCreated(dialog)

                if (EventRecorder.instance == null) {
                    EventRecorder.instance = EventRecorder(null)
                }
                EventRecorder.instance!!.record(StringDecoder.decode(byteArrayOf(), 100), foreground)

                dialog.show()

                AppScope.launch {
                    loadGate.sync(false)
                }
            }
        }

    /**
     * Shows the ad dialog of the slot that [bundle] names under the slot key ([adUnitId]), else of the configured
     * placement (the one [preload] loads ahead), with [bundle] as the dialog's arguments.
     */
    fun showAdFragment(bundle: Bundle) {
        val name = bundle.getString(adUnitId) ?: AdSettings.current()?.placement ?: return
        showTask(AdSlot(name), AdDialogFragment.create(name, callback = ResultCallback2 {}), bundle, DialogCallback {}).run()
    }

    /** Starts preloading the next ad when the current configuration allows it. */
    fun preload() {
        AppScope.launch {
            val config = AdSettings.current()
            val allowed = if (config != null && config.placement != null) {
                loadGate.isAllowed(true)
            } else {
                false
            }

            if (allowed) {
                synchronized(AdPreloader) {
                    val current = AdPreloader.state
                    // An unconsumed ad is already waiting; keep it.
                    if (current != null && current.ad != null && !current.consumed) {
                        val bytes = byteArrayOf()
                        var i = 28
                        while (i >= 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        bytes[0] = (bytes[0].toInt() xor 12).toByte()
                        AdPreloader.logger().debug(String(bytes, Charsets.UTF_8))
                    } else {
                        val state = AdPreloader.PreloadState()
                        state.ad = AdPreloader.nextAd()
                        AdPreloader.logger().debug(
                            StringDecoder.decode(byteArrayOf(), 143) + state.ad?.id + ']'
                        )
                        AdPreloader.state = state
                    }
                }
                AdPreloader.start()
            } else {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 49).toByte()
                AdPreloader.logger().warn(String(bytes, Charsets.UTF_8))
            }
        }
    }
}
