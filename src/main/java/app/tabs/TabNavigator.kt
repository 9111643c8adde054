/*
 * Resolves tab types to tab objects and announces changes in tab selection. A string type is
 * matched against the four ad channel slots of the current session's config. An integer type
 * becomes a TabLayout tab through its index in a BottomTab list. A type and its selected flag are
 * sent as a local broadcast. The object keeps no state, and each call reads its inputs afresh.
 */
package app.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.online.SessionManager
import app.ads.config.remote.response.ad.AdConfig2
import app.logging.Logger
import app.tabs.core.BottomTab
import com.google.android.material.tabs.TabLayout

object TabNavigator {

    init {
        // Decodes an entry once when the object is loaded; the result is unused.
        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 155)
    }

    fun findTabByType(type: String): AdConfig2.AdChannel? {
        val tabs = listOf(
            SessionManager.getSession()?.adConfig2?.firstTab,
            SessionManager.getSession()?.adConfig2?.secondTab,
            SessionManager.getSession()?.adConfig2?.thirdTab,
            SessionManager.getSession()?.adConfig2?.fourthTab
        )
        // A null slot never equals the non-null type, and all four slots are null when there is no
        // session. When several slots match, the first in first-to-fourth order wins.
        return tabs.find { it?.type == type }
    }

    fun getTabForType(tabLayout: TabLayout, tabs: List<BottomTab>, type: Int): TabLayout.Tab? {
        val index = tabs.indexOfFirst { it.type == type }
        if (index < 0) {
            Logger.logWarning(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 111),
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 105) + type
            )
            return null
        }
        // The position in the list is taken to be the TabLayout position, and getTabAt returns
        // null when the index is past the layout's tab count.
        return tabLayout.getTabAt(index)
    }

    fun sendTabBroadcast(context: Context, type: Int, selected: Boolean) {
        val tag = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 94)
        val builder = StringBuilder()
        oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooO00o0(byteArrayOf(), 191, builder, type)
        Logger.logWarning(
            tag,
            builder.append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 227)).append(selected).toString()
        )
        val intent = Intent(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 34)).apply {
            putExtra(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 3), type)
            putExtra(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 193), selected)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
