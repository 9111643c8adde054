/*
 * Defines a bottom tab of type 300 whose reselect rule depends on state held in the shared
 * ItemStore. Its tag, holder name and registry name all come from decoder calls. createFragment
 * returns null, so the FragmentObservable holder is the only content source this class builds.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.tabs.core.BottomTab
import app.navigation.FragmentObservable
import app.protect.text.codec.strings.StringDecoder
import app.state.store.ItemStore
import async.core.base.source.FragmentHolder
import cipher.text.TextDecoder
import net.qandroidxh.mffctsccl.R

class DownloadTab : BottomTab() {
    
    override val type: Int get() = 300
    override val tag: String get() = TextDecoder.decode(byteArrayOf(), 237)
    override val iconResId: Int get() = R.drawable.i77
    
    // Not reselectable while the store holds one of these values for this tab's type
    override val isReselectable: Boolean get() {
        // The store is looked up by this tab's own type, 300, so the result follows whatever
        // another part of the app wrote for that key; a stored 11, 14 or any other unlisted number
        // keeps the tab reselectable.
        val value = ItemStore.getInstance().getValueForType(type)
        return !listOf(4, 5, 6, 7, 8, 9, 10, 12, 13, 17, 18).contains(value)
    }
    
    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(TextDecoder.decode(byteArrayOf(), 44))
    }
    override fun addToRegistry() {
        EventDispatcher.registerService(StringDecoder.decode(byteArrayOf(), 44))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
