/*
 * Bottom tab of type 102 whose tag, holder name and registered service name all come from
 * TextDecoder, and which builds no fragment directly.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.tabs.core.BottomTab
import app.navigation.FragmentObservable
import async.core.base.source.FragmentHolder
import cipher.text.TextDecoder
import net.qandroidxh.mffctsccl.R

class ShareTab : BottomTab() {
    
    override val type: Int get() = 102
    override val tag: String get() = TextDecoder.decode(byteArrayOf(), 179)
    /**
     * This uses the same yt1 drawable as SearchTab, so the two tabs show the same icon.
     */
    override val iconResId: Int get() = R.drawable.yt1
    
    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(TextDecoder.decode(byteArrayOf(), 203))
    }
    override fun addToRegistry() {
        EventDispatcher.registerService(TextDecoder.decode(byteArrayOf(), 148))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
