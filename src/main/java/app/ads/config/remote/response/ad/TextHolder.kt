/*
 * Exposes source.appId as text, falling back to an empty string for null.
 */
package app.ads.config.remote.response.ad

class TextHolder(@JvmField val source: AdConfig) {

    val text: String
        get() = source.appId ?: ""
}
