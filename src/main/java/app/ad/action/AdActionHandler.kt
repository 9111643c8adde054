/*
 * Handles taps on landing-list entries. A tap on an entry that still has a non-zero index or a
 * non-empty extra first clears both fields. It then saves a timestamped snapshot of entries
 * through the holder's repository and pushes the tapped position into counts. After that it
 * branches on entry.type. Types 0 to 3 notify an event, then either open a target or print a
 * message, depending on a remote-config flag. Types 4 and 5 build event params, send them and
 * navigate with a parameter.
 */
package app.ad.action

import android.content.Context
import android.content.Intent
import app.ads.config.remote.EventDispatcher
import app.config.online.SessionManager
import app.base.binding.BaseLandingViewModel
import app.main.base.message.MessagePrinter
import app.storage.holder.ValueHolder
import app.wx.log.Logger
import app.model.entry.ResultBatch as EntrySnapshot
import app.model.entry.ParcelableEntry
import app.media.model.ResultCallback2
import app.network.connectivity.navigateWithParam
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.event.params.StringBuilderDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import java.util.Date
import support.broadcast.local.ConsoleFragment
import support.lifecycle.MutableValue
import support.lifecycle.update
import support.text.StringDecoder

class AdActionHandler(val holder: ValueHolder) : BaseLandingViewModel() {
    val pendingLists = MutableValue<List<Any>>()
    /**
     * Receives the position of the last tapped entry whose index or extra was reset; taps on
     * already cleared entries leave it unchanged.
     */
    val counts = MutableValue<Int>()
    val statusObserver: ResultCallback2<AdStatus> = AdStatusLogger
    /**
     * Stays null until assigned; while null, taps still reset the entry and update counts, but no
     * snapshot is saved.
     */
    var entries: List<ParcelableEntry>? = null

    companion object {
        const val DEFAULT_TYPE = 0

        init {
            // the decoded value is discarded
            StringDecoder.decode(byteArrayOf(), 59)
        }
    }

    fun handleClick(context: Context, position: Int, entry: ParcelableEntry) {
        // For example, index 2 with an empty extra is reset, while index 0 with an empty extra
        // skips straight to the type dispatch.
        if (entry.index != 0 || entry.extra.isNotEmpty()) {
            entry.index = 0
            entry.extra = ""

            entries?.let {
                // The snapshot is taken after the reset and stamped with the current time in epoch
                // milliseconds.
                holder.repository.value.save(EntrySnapshot(it, Date().time))
            }

            counts.update(position)
        }
        // A type outside 0 to 5 matches no branch, so such a tap does nothing beyond the reset
        // above.
        when (entry.type) {
            0 -> {
                EventDispatcher.instance.notify(StringDecoder.decode(byteArrayOf(), 67))
                // Comparing with true treats a missing adConfig or remoteConfig as disabled, so
                // the message branch runs.
                val enabled = SessionManager.adConfig?.remoteConfig?.hasLottery() == true
                if (enabled) {
                    ConsoleFragment.get(context).start(Intent(StringDecoder.decode(byteArrayOf(), 146)))
                } else {
                    MessagePrinter.print(ByteStringDecoder.decode(byteArrayOf(), 176))
                }
            }

            1 -> {
                EventDispatcher.instance.notify(ByteStringDecoder.decode(byteArrayOf(), 86))
                val enabled = SessionManager.adConfig?.remoteConfig?.hasGoogleAd2() == true
                if (enabled) {
                    ConsoleFragment.get(context).start(Intent(ByteStringDecoder.decode(byteArrayOf(), 162)))
                } else {
                    MessagePrinter.print(StringDecoder.decode(byteArrayOf(), 92))
                }
            }

            2 -> {
                EventDispatcher.instance.notify(StringDecoder.decode(byteArrayOf(), 200))
                val enabled = SessionManager.adConfig?.remoteConfig?.hasPhone() == true
                if (enabled) {
                    // The navigation result is only used if it casts to H5Play, and the Boolean
                    // from isSupported is discarded.
                    Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 131)).navigation().apply {
                        (this as? H5Play)?.isSupported(context)
                    }
                } else {
                    MessagePrinter.print(StringDecoder.decode(byteArrayOf(), 84))
                }
            }

            4 -> {
                val boost = ByteStringDecoder.decode(byteArrayOf(), 29)
                // The same decoded value is passed to paramsOf and also stored under a second key
                // before the event is sent.
                val params = StringBuilderDecoder.paramsOf(byteArrayOf(), 48, boost)
                params.put(StringDecoder.decode(byteArrayOf(), 123), boost)
                val dispatcher = EventDispatcher.instance
                StringBuilderDecoder.sendEvent(byteArrayOf(), 31, dispatcher, params)
                navigateWithParam(context, ByteStringDecoder.decode(byteArrayOf(), 164), ByteStringDecoder.decode(byteArrayOf(), 74))
            }

            5 -> {
                val brand = StringDecoder.decode(byteArrayOf(), 120)
                val params = StringBuilderDecoder.paramsOf(byteArrayOf(), 112, brand)
                params.put(ByteStringDecoder.decode(byteArrayOf(), 174), brand)
                val dispatcher = EventDispatcher.instance
                StringBuilderDecoder.sendEvent(byteArrayOf(), 70, dispatcher, params)
                navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 3), ByteStringDecoder.decode(byteArrayOf(), 36))
            }

            3 -> {
                EventDispatcher.instance.notify(ByteStringDecoder.decode(byteArrayOf(), 21))
                val enabled = SessionManager.adConfig?.remoteConfig?.hasCurrency() == true
                if (enabled) {
                    ConsoleFragment.get(context).start(Intent(ByteStringDecoder.decode(byteArrayOf(), 254)))
                } else {
                    MessagePrinter.print(ByteStringDecoder.decode(byteArrayOf(), 95))
                }
            }

        }
    }

    /**
     * Logs every status it receives, including null, which string concatenation renders as "null".
     * A null status gives a null ordinal, which matches no branch.
     */
    object AdStatusLogger : ResultCallback2<AdStatus> {
        override fun accept(t: AdStatus?) {
            Logger.log(StringDecoder.decode(byteArrayOf(), 160), ByteStringDecoder.decode(byteArrayOf(), 62) + t)
            when (t?.ordinal) {
                3 -> {
                    ByteStringDecoder.decode(byteArrayOf(), 149).run {
                        EventDispatcher.instance.notify(this)
                    }
                }
            }
        }
    }
}
