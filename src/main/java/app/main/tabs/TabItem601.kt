/*
 * Describes bottom tab type 601, with its tag, event name and holder key all decoded through
 * StringCipher, and it overrides no selection rules.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.navigation.FragmentObservable
import app.tabs.core.BottomTab
import app.util.crypto.StringCipher
import common.holder.FragmentHolder
import net.qandroidxh.mffctsccl.R

class TabItem601 : BottomTab() {

    override val type: Int = 601
    /**
     * The tag is decoded again on every read.
     */
    override val tag: String
        get() = StringCipher.decode(byteArrayOf(), 164)

    override val iconResId: Int = R.drawable.lgc

    override fun addToRegistry() {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 229))
    }

    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(StringCipher.decode(byteArrayOf(), 49))
    }

    /**
     * No fragment is created here; only the holder is built.
     */
    override fun createFragment(): Fragment? = null
}
