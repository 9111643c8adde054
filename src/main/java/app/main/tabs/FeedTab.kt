/*
 * Bottom tab of type 502 with no reselect rule of its own, so it keeps whatever isReselectable
 * BottomTab defines. Its tag, holder name and registered service name each come from a separate
 * decoder call.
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

class FeedTab : BottomTab() {
    
    override val type: Int get() = 502
    override val tag: String get() = StringDecoder.decode(byteArrayOf(), 155)
    override val iconResId: Int get() = R.drawable.e2z
    
    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(TextDecoder.decode(byteArrayOf(), 17))
    }

    override fun addToRegistry() {
        // The registered name is decoded with different inputs from the tag, so the registry entry
        // and the tag are independent strings.
        EventDispatcher.registerService(TextDecoder.decode(byteArrayOf(), 235))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
