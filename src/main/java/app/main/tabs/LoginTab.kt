/*
 * Defines the login tab (type 201, icon g59). Its availability depends only on the current
 * session's remote configuration, not on throttle state. It returns no Fragment directly, builds
 * its holder from a decoded key and dispatches a decoded event on registration.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.config.online.SessionManager
import app.navigation.FragmentObservable
import app.reactive.ValueSource
import app.strings.StringDecoder
import app.tabs.core.BottomTab
import app.text.ByteStringDecoder
import net.qandroidxh.mffctsccl.R

/**
 * Login Tab.
 * Type 201, icon g59
 * Uses SessionManager to check its state
 */
class LoginTab : BottomTab() {

    override val type: Int = 201

    override val iconResId: Int get() {
        return R.drawable.g59
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun createFragmentHolder(): ValueSource<Fragment> {
        // Each call creates a new FragmentObservable.
        return FragmentObservable(ByteStringDecoder.decode(byteArrayOf(), 149))
    }

    /**
     * Selectable only when the current session's account reports hasCurrency().
     */
    override val isSelectable: Boolean get() {
        // A null session, a null remoteConfig or a config without currency all fall through to
        // false. The null checks are nested so that remoteConfig is read only from a non-null
        // session.
        val session = SessionManager.getSession()
        if (session != null) {
            val account = session.remoteConfig
            if (account != null && account.hasCurrency()) {
                return true
            }
        }
        return false
    }

    /**
     * The tag is decoded on each read, not cached.
     */
    override val tag: String get() = StringDecoder.decode(byteArrayOf(), 66)

    override fun addToRegistry() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 68))
    }
}
