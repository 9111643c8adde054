package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.ads.config.remote.ThrottleHelper
import app.ads.config.remote.AppProxy
import app.core.di.AppComponentHolder
import app.base.log.LogUtil
import app.navigation.FragmentObservable
import app.tabs.core.BottomTab
import app.tabs.TabNavigator
import app.util.crypto.StringCipher
import codec.text.StringCodec
import common.holder.FragmentHolder
import net.qandroidxh.mffctsccl.R

open class TabItem3 : BottomTab() {

    override val type: Int = 3
    override val tag: String
        get() = StringCodec.decode(byteArrayOf(), 190)

    override val iconResId: Int = R.drawable.did

    override fun shouldSelect(): Boolean {
        if (AppProxy.isReady()) {
            val tagName = StringCodec.decode(byteArrayOf(), 73)
            LogUtil.ConfigStore.getHandle(tagName).setValue(StringCodec.decode(byteArrayOf(), 172))
        } else {
            val component = AppComponentHolder.baseAppComponent
            if (ThrottleHelper.isSupported(component.context)) {
                ThrottleHelper.reportLaunch(4)
                val builder = StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 252))
                val bs = byteArrayOf()
                // bytes are chained with xor; undo from the back to the front
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 228).toByte()
                LogUtil.ConfigStore.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleHelper.isFeatureEnabled()) {
                ThrottleHelper.reportResume(4)
                val builder = StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 233))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 122).toByte()
                LogUtil.ConfigStore.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleHelper.isRegionBlocked()) {
                ThrottleHelper.reportEvent(4)
                val builder = StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 89))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 16).toByte()
                LogUtil.ConfigStore.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabNavigator.findTabByType(StringCodec.decode(byteArrayOf(), 5)) != null) {
                return true
            }
        }
        return false
    }

    override fun registerAdConfig() {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 155))
    }

    override fun getFragment(): Fragment? = null

    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(StringCodec.decode(byteArrayOf(), 140))
    }
}
