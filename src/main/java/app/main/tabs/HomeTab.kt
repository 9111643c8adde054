/*
 * Defines the home tab (type 4, icon egj). It is declared open so other classes can extend it. It
 * returns no Fragment directly and builds its holder from a decoded key. Its isSelectable getter
 * follows the same order as the coupon tab's. It tests AppProxy readiness, then three
 * ThrottleHelper conditions that report with level 2, then a TabNavigator lookup, and the lookup
 * alone can return true.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.AppProxy
import app.ads.config.remote.EventDispatcher
import app.ads.config.remote.ThrottleHelper
import app.core.di.AppComponentProvider
import app.core.log.LogUtil
import app.navigation.FragmentObservable
import app.reactive.ValueSource
import app.strings.StringDecoder
import app.tabs.TabNavigator
import app.tabs.core.BottomTab
import app.text.ByteStringDecoder
import net.qandroidxh.mffctsccl.R

/**
 * Home Tab.
 * Type 4, icon egj
 */
open class HomeTab : BottomTab() {

    override val type: Int = 4

    override val iconResId: Int get() {
        return R.drawable.egj
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun createFragmentHolder(): ValueSource<Fragment> {
        return FragmentObservable(ByteStringDecoder.decode(byteArrayOf(), 19))
    }

    /**
     * Logs and reports level 2 for the first matching throttle condition;
     * otherwise selectable when the tab lookup finds a tab.
     */
    override val isSelectable: Boolean get() {
        // When AppProxy is ready, only a tagged message is printed, and the getter skips straight
        // to false.
        if (AppProxy.isReady()) {
            LogUtil.tag(ByteStringDecoder.decode(byteArrayOf(), 95))
                .print(StringDecoder.decode(byteArrayOf(), 23))
        } else {
            val appComponent = AppComponentProvider.baseAppComponent
            // The throttle conditions are exclusive and are tested in order. Whichever holds first
            // reports level 2, logs, and leads to false.
            if (ThrottleHelper.isSupported(appComponent.appContext())) {
                ThrottleHelper.reportLaunch(2)
                val builder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 25))
                val bs = byteArrayOf()
                // The walk goes from the last index down to 1 so that each byte uses its
                // predecessor's original value. The first byte is XORed with a constant
                // afterwards, and the result is decoded as UTF-8.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 228).toByte()
                LogUtil.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleHelper.isFeatureEnabled()) {
                // This branch runs only if isSupported returned false.
                ThrottleHelper.reportResume(2)
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 84))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 122).toByte()
                LogUtil.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleHelper.isRegionBlocked()) {
                // This branch runs only if both earlier throttle checks returned false.
                ThrottleHelper.reportEvent(2)
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 118))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 16).toByte()
                LogUtil.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabNavigator.findTabByType(ByteStringDecoder.decode(byteArrayOf(), 188)) != null) {
                // This is the only true result. It needs a not-ready AppProxy, no matching
                // throttle condition and a non-null tab for the decoded key.
                return true
            }
        }
        // All logging paths end here as well.
        return false
    }

    /**
     * The tag is decoded afresh on each read.
     */
    override val tag: String get() = ByteStringDecoder.decode(byteArrayOf(), 3)

    /**
     * Registering dispatches a decoded event and stores nothing.
     */
    override fun addToRegistry() {
        EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 123))
    }

    /**
     * Reselection is refused unconditionally.
     */
    override val isReselectable: Boolean get() = false
}
