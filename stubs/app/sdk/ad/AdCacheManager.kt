// Stand-in for the ad SDK's cache manager events (only the listener its callers implement).
package app.sdk.ad

import com.vimedia.ad.common.ADParam

object AdCacheManager {
    interface AdListener {
        fun onShown(info: ADParam)
        fun onClosed(info: ADParam)
        fun onClicked(info: ADParam)
        fun onReward(info: ADParam)
        fun onShowFailed(info: ADParam, error: ShowError?)
    }
}
