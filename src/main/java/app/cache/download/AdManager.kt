package app.cache.download

/** How the request-signing interceptors write one parameter pair ("key=value"). */
object AdManager {
    val adTransform: (Pair<String, String>) -> CharSequence = PairToStringMapper
}
