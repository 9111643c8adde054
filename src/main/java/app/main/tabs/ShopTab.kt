/*
 * Defines the shop tab (type 501, icon e2z) with no selection rules of its own. It returns no
 * Fragment directly and builds a fresh holder per call from a decoded key. Its tag is decoded on
 * every read, and registering dispatches a decoded event through EventDispatcher.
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
 * Shop Tab.
 * Type 501, icon e2z
 */
class ShopTab : BottomTab() {

    override val type: Int = 501

    override val iconResId: Int get() {
        return R.drawable.e2z
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun createFragmentHolder(): ValueSource<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 184))
    }

    /**
     * Decoded again on each read.
     */
    override val tag: String get() = ByteStringDecoder.decode(byteArrayOf(), 202)

    override fun addToRegistry() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 213))
    }
}
