/*
 * Describes bottom tab type 200, whose selectability follows the current session's remote
 * configuration, alongside the usual decoded tag, registration event and holder key.
 */
package app.main.tabs

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher
import app.config.online.SessionManager
import app.navigation.FragmentObservable
import app.tabs.core.BottomTab
import app.util.crypto.StringCipher
import codec.text.StringCodec
import common.holder.FragmentHolder
import net.qandroidxh.mffctsccl.R

class TabItem200 : BottomTab() {

    override val type: Int = 200
    override val tag: String
        get() = StringCipher.decode(byteArrayOf(), 15)

    override val iconResId: Int = R.drawable.jo5

    override fun addToRegistry() {
        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 187))
    }

    override fun createFragmentHolder(): FragmentHolder<Fragment> {
        return FragmentObservable(StringCipher.decode(byteArrayOf(), 33))
    }

    /**
     * No fragment is built here; only createFragmentHolder produces an object.
     */
    override fun createFragment(): Fragment? = null

    override val isSelectable: Boolean get() {
        // With no session or no remote config the tab cannot be selected; otherwise hasSandbox
        // alone decides.
        val session = SessionManager.getSession() ?: return false
        val remoteConfig = session.remoteConfig ?: return false
        return remoteConfig.hasSandbox()
    }
}
