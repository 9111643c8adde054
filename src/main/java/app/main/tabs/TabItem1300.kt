/*
 * Describes bottom tab type 1300 with a decoded tag, event name and holder key, whose
 * selectability is tied to whether AppProxy reports ready.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.ads.config.remote.AppProxy
import app.navigation.FragmentObservable
import app.tabs.core.BottomTab
import app.util.crypto.StringCipher
import codec.text.StringCodec
import common.holder.FragmentHolder
import net.qandroidxh.mffctsccl.R

class TabItem1300 : BottomTab() {
    override val type: Int = 1300
    override val tag: String
        get() = StringCipher.decode(byteArrayOf(), 162)
    override val iconResId: Int = R.drawable.xvv
    override fun addToRegistry() {
        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 111))
    }

    override fun createFragment(): Fragment? = null

    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        // Only this holder is built; createFragment returns null and constructs no fragment.
        return FragmentObservable(StringCodec.decode(byteArrayOf(), 16))
    }

    override val isSelectable: Boolean get() {
        // The tab is selectable only while AppProxy is not ready, and it refuses selection once
        // AppProxy is ready.
        val adsReady = AppProxy.isReady()
        return !adsReady
    }
}
