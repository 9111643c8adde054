/*
 * Describes bottom tab type 100. It has a tag and an icon, dispatches an event when registered,
 * and builds a FragmentObservable holder from a decoded key, while createFragment supplies
 * nothing.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.state.store.ItemStore
import app.navigation.FragmentObservable
import app.tabs.core.BottomTab
import app.util.crypto.StringCipher
import codec.text.StringCodec
import common.holder.FragmentHolder
import net.qandroidxh.mffctsccl.R

class TabItem100 : BottomTab() {

    override val type: Int = 100
    /**
     * The tag is decoded anew on each read rather than cached.
     */
    override val tag: String
        get() = StringCodec.decode(byteArrayOf(), 117)

    override val iconResId: Int = R.drawable.kr0

    override fun addToRegistry() {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 49))
    }

    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(StringCipher.decode(byteArrayOf(), 183))
    }

    override fun createFragment(): Fragment? = null

    override val isReselectable: Boolean get() {
        // Reselection is allowed unless the value ItemStore keeps for this type appears in the
        // excluded list.
        return !listOf<Int>().contains(ItemStore.getInstance().getValueForType(type))
    }
}
