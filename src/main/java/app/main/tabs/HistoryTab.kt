/*
 * Bottom tab of type 700 that never allows reselection, whatever the store state. Like its sibling
 * tabs, it returns null from createFragment and provides its content through a FragmentObservable
 * holder.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.tabs.core.BottomTab
import app.navigation.FragmentObservable
import app.protect.text.codec.strings.StringDecoder
import async.core.base.source.FragmentHolder
import cipher.text.TextDecoder
import net.qandroidxh.mffctsccl.R

class HistoryTab : BottomTab() {
    
    override val type: Int get() = 700
    override val tag: String get() = StringDecoder.decode(byteArrayOf(), 157)
    override val iconResId: Int get() = R.drawable.jwq
    
    /**
     * This is a constant, unlike DownloadTab's check against ItemStore, so no change in store
     * state can make this tab reselectable.
     */
    override val isReselectable: Boolean get() = false
    
    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(TextDecoder.decode(byteArrayOf(), 70))
    }

    override fun addToRegistry() {
        EventDispatcher.registerService(StringDecoder.decode(byteArrayOf(), 173))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
