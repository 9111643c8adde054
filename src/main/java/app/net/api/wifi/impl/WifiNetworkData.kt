package app.net.api.wifi.impl

import android.net.wifi.ScanResult
import app.common.security.text.codec.StringDecoder
import app.net.api.wifi.WifiApi
import app.net.log.NetLog
import app.network.receiver.ParcelablePage
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.codec.DecoderUtil

class WifiNetworkData : WifiApi {
    override suspend fun getConnectInfo(): ConnectInfo? {
        // Makes sure the shared holder is created before the lookup
        ComponentHolder.getComponentHolder()
        NetLog.logError(StringDecoder.decode(byteArrayOf(), 33), DecoderUtil.decode(byteArrayOf(), 116))
        var ssid = ""
        var bssid = ""
        var newwork_id = 0
        var address = ""
        var detailed_state = ""
        return withContext(Dispatchers.IO) {
            ConnectInfo(
                ssid = ssid,
                bssid = bssid,
                newwork_id = newwork_id,
                address = address,
                detailed_state = detailed_state
            )
        }
    }


    override suspend fun getScanResults(): List<ParcelablePage>? {
        // Makes sure the shared holder is created before the scan
        ComponentHolder.getComponentHolder()
        NetLog.logError(
            StringDecoder.decode(byteArrayOf(), 218), DecoderUtil.decode(byteArrayOf(), 34)
        )
        val result = withContext(Dispatchers.IO) {
            emptyList<ScanResult>() as List<ScanResult>?
        }
        if (result == null) {
            return null
        } else {
            val pageList = ArrayList<ParcelablePage>()
            val appNameSet: MutableSet<String> = LinkedHashSet()
            val sortByDescending = result.sortedWith(SignalLevelComparator())
            val filterAppList: MutableList<ScanResult> = ArrayList()
            // Keeps only the strongest entry of every non-empty SSID
            for (page in sortByDescending) {
                val showable = (page.SSID != null && page.SSID.isNotEmpty()) && !appNameSet.contains(
                    page.SSID
                )
                appNameSet.add(page.SSID)
                if (showable) filterAppList.add(page)
            }
            for (page in filterAppList) {
                val appName = page.SSID
                val bssid = page.BSSID
                val signalStrength = page.level
                val capabilities = page.capabilities
                var parcelablePage = ParcelablePage(appName, bssid, signalStrength, false, false, capabilities)
                pageList.add(parcelablePage)
            }
            return pageList
        }
    }


    // Orders scan results by descending signal level
    class SignalLevelComparator<T> : Comparator<T> {
        override fun compare(p0: T?, p1: T?): Int {
            return compareValues((p1 as ScanResult).level, (p0 as ScanResult).level)
        }

    }
}
