/*
 * Implements a tab listener that dispatches an event when an ad state is entered or updated, shows
 * the ad dialog on selection and tracks the item on deselection, and leaves every other callback
 * empty.
 */
package app.guide.lazy

import android.content.Context
import app.ad.loader2.result.state.AdState
import app.ads.config.remote.EventDispatcher
import app.ui.tabs.model.ItemState
import app.ui.tabs.model.TabListener
import codec.strings.StringDecoder

class FragmentCallbacks : TabListener {

    override fun onCreate() = Unit

    override fun setActive(active: Boolean) {
    }

    override fun onEnter(context: Context, state: AdState) {
        // Decode the XOR-chained event name
        val bytes = byteArrayOf()
        for (index in 11 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Index 0 has no predecessor, so it is recovered by XOR with a fixed key, and only after
        // the chained loop has finished using it as a neighbour.
        bytes[0] = (bytes[0].toInt() xor 204).toByte()
        EventDispatcher.instance.dispatch(String(bytes, Charsets.UTF_8))
    }

    override fun onUpdate(context: Context, state: AdState) {
        // Decode the XOR-chained event name
        val bytes = byteArrayOf()
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 78).toByte()
        EventDispatcher.instance.dispatch(String(bytes, Charsets.UTF_8))
    }

    override fun onSelect(context: Context, state: ItemState) {
        FragmentInjector.showFragmentIfResumed(context)
    }

    override fun onDeselect(context: Context, state: ItemState) {
        // The second argument becomes the source entry in the payload that trackEvent broadcasts.
        FragmentInjector.trackEvent(state, StringDecoder.decode(byteArrayOf(), 111))
    }

    override fun onExit(context: Context, state: AdState) = Unit

    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun onDestroy() = Unit
}
