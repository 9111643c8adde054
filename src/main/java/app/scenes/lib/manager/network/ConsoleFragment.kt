/*
 * One lazily made instance is shared; each refresh launches on the process-wide lifecycle scope,
 * so the read outlives any page.
 */
package app.scenes.lib.manager.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.net.api.wifi.impl.WifiNetworkData
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.launch

/** The current network connection, read again on [refreshNetworkState], for the pages that show it. */
class ConsoleFragment {
    val itemState = MutableLiveData<ConnectInfo?>()

    fun refreshNetworkState() {
        // That scope runs on the main thread, so setting value directly is allowed.
        ProcessLifecycleOwner.get().lifecycleScope.launch { itemState.value = WifiNetworkData().getConnectInfo() }
    }

    companion object {
        private val shared by lazy { ConsoleFragment() }

        @JvmStatic
        fun instance() = shared
    }
}
