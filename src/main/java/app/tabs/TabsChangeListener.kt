/*
 * Observes a nullable Boolean. On every emission, including null, it logs the value and asks the
 * given TabsManager to refresh its tabs.
 */
package app.tabs

import androidx.lifecycle.Observer
import app.logging.Logger
import com.tz.gg.kits.newtab.TabsManager

class TabsChangeListener<T>(val manager: TabsManager) : Observer<Boolean?> {

    override fun onChanged(data: Boolean?) {
        Logger.logWarning(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 229),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 143) + data
        )
        manager.refreshTabs()
    }
}
