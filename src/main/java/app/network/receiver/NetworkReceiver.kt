/*
 * Listens for connectivity broadcasts and turns each one into state held by the shared
 * ConnectionInfoHolder.instance. onReceive matches the intent's action against decoded action
 * names and sends it down one of four paths: Wi-Fi on/off state goes to handleWifiState, a
 * NetworkInfo extra goes to dispatchNetworkState, one action clears the holder, and one records an
 * authentication error with its reason code. Each path writes into the same holder, so the last
 * broadcast handled decides the stored state.
 */
package app.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.crash.LogUtils
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean
import strings.decode.StringDecoder

/**
 * 网络状态广播接收器
 */
class NetworkReceiver : BroadcastReceiver() {

    companion object {

        /**
         * 注册状态
         */
        @JvmField
        val isRegistered = AtomicBoolean(false)

        init {
            // 类加载时解码一次，结果未使用
            StringDecoder.decode(byteArrayOf(), 85)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        if (intent == null) return
        // A null intent or a null action ends handling early, with no log entry and no state
        // change.
        val action: String = intent.action ?: return

        LogUtils.logDebug(
            StringDecoder.decode(byteArrayOf(), 156),
            ByteStringDecoder.decode(byteArrayOf(), 234) + action
        )
        // The action is compared against each decoded name in order and the first match wins; an
        // action that matches none is only logged.
        when (action) {
            ByteStringDecoder.decode(byteArrayOf(), 53) -> {
                // If the extra is missing, the default WIFI_STATE_UNKNOWN falls through to the
                // else branch of handleWifiState and is stored as TYPE_WIFI_UNKNOWN.
                val wifiState = intent.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 237), WifiManager.WIFI_STATE_UNKNOWN)
                LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 146), ByteStringDecoder.decode(byteArrayOf(), 222) + wifiState)
                handleWifiState(wifiState)
            }

            ByteStringDecoder.decode(byteArrayOf(), 45) -> {
                // Without a NetworkInfo extra the broadcast is dropped, so the holder keeps its
                // previous state.
                val networkInfo: NetworkInfo = intent.getParcelableExtra<NetworkInfo>(StringDecoder.decode(byteArrayOf(), 18)) ?: return
                LogUtils.logDebug(
                    StringDecoder.decode(byteArrayOf(), 230),
                    ByteStringDecoder.decode(byteArrayOf(), 59) + networkInfo.state + ByteStringDecoder.decode(byteArrayOf(), 127) + networkInfo.type
                )

                dispatchNetworkState(networkInfo)
            }

            StringDecoder.decode(byteArrayOf(), 5) -> {
                LogUtils.logDebug(ByteStringDecoder.decode(byteArrayOf(), 56), StringDecoder.decode(byteArrayOf(), 124))
                ConnectionInfoHolder.instance.clear()
            }

            ByteStringDecoder.decode(byteArrayOf(), 227) -> {
                // -1 marks a missing reason extra, and such broadcasts are ignored.
                val reason = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 99), -1)
                if (reason == -1) {
                    return
                }
                // Both branches store ERROR_AUTHENTICATING with the Wi-Fi flag set and the raw
                // reason code; only the message differs. For example, reason 1 takes this branch,
                // while reason 3 takes the else branch with a different message.
                if (reason == 1) {
                    LogUtils.logDebug(ByteStringDecoder.decode(byteArrayOf(), 34), ByteStringDecoder.decode(byteArrayOf(), 107))
                    ConnectionInfoHolder.instance.updateState(
                        NetworkState.ERROR_AUTHENTICATING,
                        true,
                        reason, StringDecoder.decode(byteArrayOf(), 216)
                    )
                } else {
                    LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 83), StringDecoder.decode(byteArrayOf(), 59) + reason)
                    ConnectionInfoHolder.instance.updateState(
                        NetworkState.ERROR_AUTHENTICATING, true,
                        reason, ByteStringDecoder.decode(byteArrayOf(), 162)
                    )
                }
            }
        }
    }

    /**
     * 将各wifi状态封装到manager里
     */
    fun handleWifiState(wifiState: Int) {
        // Only stateManager.wifiState is written here; updateState is not called, so the
        // connection state is left as it is.
        val state = when (wifiState) {
            WifiManager.WIFI_STATE_DISABLED -> {
                LogUtils.logDebug(ByteStringDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 203))
                WifiState.TYPE_WIFI_DISABLED
            }
            WifiManager.WIFI_STATE_DISABLING -> {
                LogUtils.logDebug(ByteStringDecoder.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 237))
                WifiState.TYPE_WIFI_DISABLING
            }
            WifiManager.WIFI_STATE_ENABLED -> {
                LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 230), ByteStringDecoder.decode(byteArrayOf(), 15))
                WifiState.TYPE_WIFI_ENABLED
            }
            WifiManager.WIFI_STATE_ENABLING -> {
                LogUtils.logDebug(ByteStringDecoder.decode(byteArrayOf(), 47), StringDecoder.decode(byteArrayOf(), 125))
                WifiState.TYPE_WIFI_ENABLING
            }
            else -> {
                LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 15))
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        ConnectionInfoHolder.instance.stateManager.wifiState = state
    }

    /**
     * 将网络状态进行分发
     */
    fun dispatchNetworkState(networkInfo: NetworkInfo) {
        // For CONNECTED, onConnected runs before updateState stores the new state. SUSPENDED,
        // UNKNOWN and any other value become NetworkState.UNKNOWN.
        val state = when (networkInfo.state) {
            NetworkInfo.State.CONNECTED -> {
                ConnectionInfoHolder.instance.onConnected()
                NetworkState.CONNECTED
            }
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            else -> NetworkState.UNKNOWN
        }
        // Only TYPE_WIFI counts as Wi-Fi; mobile and every other network type give false.
        val isWifi = networkInfo.type == ConnectivityManager.TYPE_WIFI
        // Ordinary transitions pass reason 0 and an empty message, unlike the authentication-error
        // path, which passes the broadcast's reason code.
        ConnectionInfoHolder.instance.updateState(state, isWifi, 0, "")
    }


}
