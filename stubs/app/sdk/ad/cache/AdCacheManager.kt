// Stand-in for the ad SDK's cache manager report hook (app.sdk.ad.cache.AdCacheManager.Reporter) and its cache
// info. No SDK is in this build, so nothing reports.
package app.sdk.ad.cache

import com.vimedia.ad.common.ADParam

object AdCacheManager {
    interface Reporter {
        fun report(p: ADParam?, adInfo: AdCacheInfo?)
    }
}
