// Stand-in for the ad SDK's cache manager singleton (app.sdk.vendor.ad.AdCacheManager): only getInstance(), which
// the ad cache touches before it asks ADManager. No SDK is in this build.
package app.sdk.vendor.ad

object AdCacheManager {
    @JvmStatic
    fun getInstance(): AdCacheManager = this
}
