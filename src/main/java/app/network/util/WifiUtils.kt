/*
 * Exposes the system WifiManager through the app context; a helper call runs once when the object
 * first loads.
 */
package app.network.util

import android.net.wifi.WifiManager
import app.context.appContext

object WifiUtils {

    init {
        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 213)
    }

    /**
     * Resolved on each access; the cast throws if the service is missing.
     */
    val wifiManager: WifiManager
        get() {
            val systemService = appContext.getSystemService(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 225)
            ) as WifiManager
            return systemService
        }
}
