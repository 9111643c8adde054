/*
 * Implements a tab listener that reports lifecycle and ad-state changes as named events to the
 * shared EventDispatcher instance. Each event name is rebuilt from bytes on every call,
 * dispatched, then dropped. onUpdate also turns off closing when the context is a PageHost.
 * Selection shows the ad dialog through FragmentInjector, and deselection records the item through
 * FragmentInjector.trackEvent, so the class keeps no state of its own.
 */
package app.guide.lazy

import android.content.Context
import app.ad.loader2.result.state.AdState
import app.ads.config.remote.EventDispatcher
import app.page.base.PageHost
import app.ui.tabs.model.ItemState
import app.ui.tabs.model.TabListener
import codec.strings.StringDecoder

class ActivityLifecycleTracker : TabListener {

    override fun setActive(active: Boolean) {
        if (active) {
            // Decode the XOR-chained event name
            val bytes = byteArrayOf()
            // The loop runs from the highest index down, so each byte is XORed with its
            // predecessor while that predecessor is still encoded; an ascending loop would use
            // neighbours that were already decoded.
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (67 xor bytes[0].toInt()).toByte()
            EventDispatcher.instance.dispatch(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onEnter(context: Context, state: AdState) {
        // Decode the XOR-chained event name
        val bytes = byteArrayOf()
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 77).toByte()
        EventDispatcher.instance.dispatch(String(bytes, Charsets.UTF_8))
    }

    override fun onUpdate(context: Context, state: AdState) {
        // Decode the XOR-chained event name
        val bytes = byteArrayOf()
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (3 xor bytes[0].toInt()).toByte()
        EventDispatcher.instance.dispatch(String(bytes, Charsets.UTF_8))
        // Only a PageHost context has its close control turned off; other contexts still get the
        // event and nothing more.
        if (context is PageHost) {
            context.setCloseEnabled(false)
        }
    }

    /**
     * Selection is handed to FragmentInjector, which shows the dialog only when the activity is
     * resumed.
     */
    override fun onSelect(context: Context, state: ItemState) {
        FragmentInjector.showFragmentIfResumed(context)
    }

    override fun onDeselect(context: Context, state: ItemState) {
        FragmentInjector.trackEvent(state, StringDecoder.decode(byteArrayOf(), 102))
    }

    override fun onExit(context: Context, state: AdState) = Unit

    override fun onCreate() {
        // Decode the XOR-chained event name
        val bytes = byteArrayOf()
        for (index in 22 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 136).toByte()
        EventDispatcher.instance.dispatch(String(bytes, Charsets.UTF_8))
    }

    override fun onResume() = Unit

    override fun onPause() {
        // Decode the XOR-chained event name
        val bytes = byteArrayOf()
        for (index in 21 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 58).toByte()
        EventDispatcher.instance.dispatch(String(bytes, Charsets.UTF_8))
    }

    override fun onDestroy() = Unit
}
