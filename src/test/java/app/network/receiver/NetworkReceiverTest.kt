/*
 * Drives NetworkReceiver with Wi-Fi state broadcasts and a shadow NetworkInfo, and checks that the
 * state manager held by the ConnectionInfoHolder singleton records the Wi-Fi state, the connection
 * state and whether the network is Wi-Fi.
 */
package app.network.receiver

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkReceiverTest {

    @Test
    fun wifiAndNetworkBroadcastsUpdateTheHeldState() {
        val context = RuntimeEnvironment.getApplication()
        val receiver = NetworkReceiver()
        // The receiver writes into this shared singleton, so results are read here and not from
        // the receiver.
        val state = ConnectionInfoHolder.instance.stateManager

        // Action and extra names are hidden strings ("" here), so "" reaches the Wi-Fi state branch.
        receiver.onReceive(context, Intent("").putExtra("", WifiManager.WIFI_STATE_ENABLED))
        assertEquals(WifiState.TYPE_WIFI_ENABLED, state.wifiState)
        // A second broadcast replaces the first, showing that each WifiManager code maps to its
        // own WifiState.
        receiver.onReceive(context, Intent("").putExtra("", WifiManager.WIFI_STATE_DISABLING))
        assertEquals(WifiState.TYPE_WIFI_DISABLING, state.wifiState)

        // A connected Wi-Fi network: detailed state CONNECTED, type TYPE_WIFI, subtype 0,
        // available, state CONNECTED.
        val wifiUp = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        // Called directly with the NetworkInfo, without going through a connectivity broadcast.
        receiver.dispatchNetworkState(wifiUp)
        assertEquals(NetworkState.CONNECTED, state.networkState)
        assertTrue(state.isWifi)
    }
}
