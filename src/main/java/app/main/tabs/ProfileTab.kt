/*
 * Defines the profile tab (type 400, icon ozo), which adds no selection rules of its own. It
 * returns no Fragment directly and builds a new holder per call from a decoded key. It decodes its
 * tag on every read and dispatches a decoded event when registered.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.navigation.FragmentObservable
import app.reactive.ValueSource
import app.strings.StringDecoder
import app.tabs.core.BottomTab
import app.text.ByteStringDecoder
import net.qandroidxh.mffctsccl.R

/**
 * Profile Tab.
 * Type 400, icon ozo
 */
class ProfileTab : BottomTab() {

    override val type: Int = 400

    override val iconResId: Int get() {
        return R.drawable.ozo
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun createFragmentHolder(): ValueSource<Fragment> {
        return FragmentObservable(ByteStringDecoder.decode(byteArrayOf(), 188))
    }

    override val tag: String get() = StringDecoder.decode(byteArrayOf(), 77)

    override fun addToRegistry() {
        // Registration only sends the event and keeps no state in the tab.
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 43))
    }
}
