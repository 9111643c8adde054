/*
 * Bottom tab of type 101 that declares a tag, an icon and a FragmentObservable holder, and
 * registers one service with EventDispatcher. Every string it passes comes from StringDecoder.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.tabs.core.BottomTab
import app.navigation.FragmentObservable
import app.protect.text.codec.strings.StringDecoder
import async.core.base.source.FragmentHolder
import net.qandroidxh.mffctsccl.R

class RecommendTab : BottomTab() {
    
    override val type: Int get() = 101
    override val tag: String get() = StringDecoder.decode(byteArrayOf(), 161)
    override val iconResId: Int get() = R.drawable.kr0
    
    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 38))
    }
    
    /**
     * Returning null leaves the holder from createFragmentHolder as the only content this class
     * provides.
     */
    override fun createFragment(): Fragment? = null
    
    override fun addToRegistry() {
        EventDispatcher.registerService(StringDecoder.decode(byteArrayOf(), 36))
    }
}
