/*
 * Describes bottom tab type 500 with a decoded tag, an icon, a registration event and a
 * FragmentObservable holder, and it overrides no selection rules.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.navigation.FragmentObservable
import app.tabs.core.BottomTab
import app.util.crypto.StringCipher
import codec.text.StringCodec
import common.holder.FragmentHolder
import net.qandroidxh.mffctsccl.R

class TabItem500 : BottomTab() {

    override val type: Int = 500
    override val tag: String
        get() = StringCodec.decode(byteArrayOf(), 129)

    /**
     * This icon resource is the same one TabItem1500 uses.
     */
    override val iconResId: Int = R.drawable.e2z

    override fun addToRegistry() {
        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 38))
    }

    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        // Only this holder is built, since createFragment returns null.
        return FragmentObservable(StringCipher.decode(byteArrayOf(), 119))
    }

    override fun createFragment(): Fragment? = null
}
