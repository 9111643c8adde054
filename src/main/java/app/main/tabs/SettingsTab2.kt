/*
 * Defines the settings tab (type 1200, icon wlp), which adds no selection rules. It returns no
 * Fragment directly, creates its holder from a decoded key and decodes its tag on each read. On
 * registration it dispatches a decoded event name through EventDispatcher.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.navigation.FragmentObservable
import app.reactive.ValueSource
import app.strings.StringDecoder
import app.tabs.core.BottomTab
import net.qandroidxh.mffctsccl.R

/**
 * Settings Tab.
 * Type 1200, icon wlp
 */
class SettingsTab2 : BottomTab() {

    override val iconResId: Int get() {
        return R.drawable.wlp
    }

    override val type: Int = 1200

    override fun createFragment(): Fragment? {
        return null
    }

    override fun createFragmentHolder(): ValueSource<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 38))
    }

    /**
     * The tag is decoded afresh on every access.
     */
    override val tag: String get() = StringDecoder.decode(byteArrayOf(), 116)

    override fun addToRegistry() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 5))
    }
}
