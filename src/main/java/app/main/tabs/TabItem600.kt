/*
 * Describes bottom tab type 600, with its tag, event name and holder key all decoded through
 * StringCodec, and it overrides no selection rules.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.navigation.FragmentObservable
import app.tabs.core.BottomTab
import codec.text.StringCodec
import common.holder.FragmentHolder
import net.qandroidxh.mffctsccl.R

class TabItem600 : BottomTab() {

    override val type: Int = 600
    override val tag: String
        get() = StringCodec.decode(byteArrayOf(), 231)

    /**
     * This icon is shared with TabItem601.
     */
    override val iconResId: Int = R.drawable.lgc

    override fun addToRegistry() {
        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 13))
    }

    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(StringCodec.decode(byteArrayOf(), 56))
    }

    /**
     * No fragment is created here; only the holder is built.
     */
    override fun createFragment(): Fragment? = null
}
