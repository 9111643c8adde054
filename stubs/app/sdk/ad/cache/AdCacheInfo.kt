// Stand-in for the ad SDK's cache state of a placement (app.sdk.ad.cache.AdCacheInfo): only describe().
package app.sdk.ad.cache

class AdCacheInfo(private val text: String = "") {
    fun describe(): String = text
}
