/*
 * Defines the coupon tab (type 801, icon cl_) on TabItem3 and decides on every read of
 * isSelectable whether it may be chosen. The check runs in a fixed order. First it tests AppProxy
 * readiness, then three ThrottleHelper conditions, then a TabNavigator lookup. A positive lookup
 * is the only way to get true.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.AppProxy
import app.ads.config.remote.ThrottleHelper
import app.core.di.AppComponentProvider
import app.core.log.LogUtil
import app.navigation.FragmentObservable
import app.reactive.ValueSource
import app.strings.StringDecoder
import app.tabs.TabNavigator
import app.text.ByteStringDecoder
import net.qandroidxh.mffctsccl.R

/**
 * Coupon Tab.
 * Type 801, icon cl_
 * Extends TabItem3 instead of BottomTab
 */
class CouponTab : TabItem3() {

    override val iconResId: Int get() {
        return R.drawable.cl_
    }

    override val type: Int = 801

    /**
     * Each call builds a new FragmentObservable from a decoded key. This class does not override
     * createFragment.
     */
    override fun createFragmentHolder(): ValueSource<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 36))
    }

    /**
     * Logs and reports level 5 for the first matching throttle condition;
     * otherwise selectable when the tab lookup finds a tab.
     */
    override val isSelectable: Boolean get() {
        // When AppProxy is ready, the getter prints one tagged log line and falls through to
        // false. It skips the throttle checks and the tab lookup.
        if (AppProxy.isReady()) {
            LogUtil.tag(ByteStringDecoder.decode(byteArrayOf(), 121))
                .print(ByteStringDecoder.decode(byteArrayOf(), 125))
        } else {
            val appComponent = AppComponentProvider.baseAppComponent
            // The three throttle branches are exclusive and are tested in this order. The first
            // one that holds reports level 5 through its own report method, logs a message and
            // leaves the getter returning false.
            if (ThrottleHelper.isSupported(appComponent.appContext())) {
                ThrottleHelper.reportLaunch(5)
                val builder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 75))
                val bs = byteArrayOf()
                // The loop walks backward so that each byte is XORed with its predecessor's
                // still-unchanged value. The first byte has no predecessor, so it is XORed with a
                // fixed constant instead, and the bytes are then read as UTF-8.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 228).toByte()
                LogUtil.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleHelper.isFeatureEnabled()) {
                // This branch is reached only when isSupported was false for the application
                // context.
                ThrottleHelper.reportResume(5)
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 251))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 122).toByte()
                LogUtil.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleHelper.isRegionBlocked()) {
                // This branch is reached only when isSupported and isFeatureEnabled were both
                // false.
                ThrottleHelper.reportEvent(5)
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 73))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 16).toByte()
                LogUtil.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabNavigator.findTabByType(StringDecoder.decode(byteArrayOf(),
                    218)) != null) {
                // This path is reached only when AppProxy is not ready and none of the throttle
                // conditions held.
                return true
            }
        }
        // Every logging branch and a failed tab lookup end here.
        return false
    }
}
