package app.main.tabs

import androidx.fragment.app.Fragment
import app.core.di.AppComponentHolder as ComponentHolder
import app.common.kit.core.storage.config.ConfigStore
import app.ads.config.remote.ThrottleHelper
import app.ads.config.remote.AppProxy
import app.navigation2.ServiceLocator
import app.tabs.TabNavigator
import app.navigation.FragmentObservable
import app.protect.text.codec.strings.StringDecoder
import async.core.base.source.FragmentHolder
import cipher.text.TextDecoder
import com.tz.gg.pipe.kl.KL
import net.qandroidxh.mffctsccl.R

class SettingsTab : HomeTab() {
    
    override val type: Int get() = 800
    override val iconResId: Int get() = R.drawable.i5q
    
    override fun isReselectable(): Boolean = true
    
    override fun isSelectable(): Boolean {
        if (AppProxy.isReady()) {
             ConfigStore.getHandle(TextDecoder.decode(byteArrayOf(), 177)).setValue(StringDecoder.decode(byteArrayOf(), 120))
        } else {
            val context = ComponentHolder.baseAppComponent.context
            if (ThrottleHelper.isSupported(context)) {
                 ThrottleHelper.reportLaunch(3)
                 val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 210))
                 val bs = byteArrayOf()
                 // undo the chained XOR on the inline bytes
                 for (i in bs.size - 1 downTo 1) {
                     bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                 }
                 bs[0] = (bs[0].toInt() xor 228).toByte()
                 ConfigStore.save(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleHelper.isFeatureEnabled()) {
                 ThrottleHelper.reportResume(3)
                 val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 251))
                 val bs = byteArrayOf()
                 for (i in bs.size - 1 downTo 1) {
                     bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                 }
                 bs[0] = (bs[0].toInt() xor 122).toByte()
                 ConfigStore.save(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleHelper.isRegionBlocked()) {
                 ThrottleHelper.reportEvent(3)
                 val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 88))
                 val bs = byteArrayOf()
                 for (i in bs.size - 1 downTo 1) {
                     bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                 }
                 bs[0] = (bs[0].toInt() xor 16).toByte()
                 ConfigStore.save(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else {
                 if (TabNavigator.findTabByType(StringDecoder.decode(byteArrayOf(), 69)) != null) {
                     return true
                 }
            }
        }
        return false
    }
    
    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        val sp = ServiceLocator.getService(StringDecoder.decode(byteArrayOf(), 196)) as KL?
        sp?.setEnabled(true)
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 131))
    }
}
