/*
 * Bottom tab of type 202 that resolves its tag, holder name and service name through StringDecoder
 * and supplies no fragment of its own.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.tabs.core.BottomTab
import app.navigation.FragmentObservable
import app.protect.text.codec.strings.StringDecoder
import async.core.base.source.FragmentHolder
import net.qandroidxh.mffctsccl.R

class SearchTab : BottomTab() {
    
    override val type: Int get() = 202
    override val tag: String get() = StringDecoder.decode(byteArrayOf(), 165)
    override val iconResId: Int get() = R.drawable.yt1
    
    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 177))
    }


    override fun addToRegistry() {
        // This call decodes with the same inputs as the tag getter, so the registered name matches
        // the tag as long as StringDecoder gives the same output for the same input.
        EventDispatcher.registerService(StringDecoder.decode(byteArrayOf(), 165))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
