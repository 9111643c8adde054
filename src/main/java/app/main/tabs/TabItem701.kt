/*
 * Describes bottom tab type 701, with its tag, event name and holder key decoded through
 * StringCodec and its own icon, and it overrides no selection rules.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.navigation.FragmentObservable
import app.tabs.core.BottomTab
import codec.text.StringCodec
import common.holder.FragmentHolder
import net.qandroidxh.mffctsccl.R

class TabItem701 : BottomTab() {

    override val type: Int = 701
    override val tag: String
        get() = StringCodec.decode(byteArrayOf(), 87)

    override val iconResId: Int = R.drawable.ht_

    override fun addToRegistry() {
        // Registration only dispatches the decoded event name and changes no state in this class.
        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 118))
    }

    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(StringCodec.decode(byteArrayOf(), 173))
    }

    override fun createFragment(): Fragment? = null
}
