/*
 * Defines the exit tab (type 1000, icon i77). Requesting its Fragment has a side effect on the
 * ConnectInfoHolder tracker's store. Its holder, tag and registry event all come from decoded
 * keys, and it refuses reselection.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.navigation.FragmentObservable
import app.navigation2.ConnectInfoHolder
import app.reactive.ValueSource
import app.strings.StringDecoder
import app.tabs.core.BottomTab
import app.text.ByteStringDecoder
import net.qandroidxh.mffctsccl.R

/**
 * Exit Tab.
 * Type 1000, icon i77
 */
class ExitTab : BottomTab() {

    override val type: Int = 1000

    override val iconResId: Int get() {
        return R.drawable.i77
    }

    /**
     * Stores the value 2 in the tracker's store and creates no Fragment.
     */
    override fun createFragment(): Fragment? {
        // This write runs on every createFragment call under the same decoded key, before null is
        // returned.
        ConnectInfoHolder.getTracker().store.encode(StringDecoder.decode(byteArrayOf(), 134), 2)

        return null
    }

    override fun createFragmentHolder(): ValueSource<Fragment> {
        // Each call builds a fresh FragmentObservable.
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 173))
    }

    /**
     * Exit tab is never reselectable.
     */
    override val isReselectable: Boolean get() = false

    /**
     * The tag is decoded again on each read rather than cached.
     */
    override val tag: String get() = StringDecoder.decode(byteArrayOf(), 203)

    override fun addToRegistry() {
        // Registration only dispatches a decoded event name and keeps no state in the tab.
        EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 39))
    }
}
