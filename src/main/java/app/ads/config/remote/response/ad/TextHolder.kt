package app.ads.config.remote.response.ad

class TextHolder(@JvmField val source: AdManager) {

    val text: String
        get() = source.appId ?: ""
}
