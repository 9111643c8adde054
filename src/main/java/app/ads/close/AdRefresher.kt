package app.ads.close

/**
 * The ad refresh's keys: the four of its gate's store (AdConfigStrings) and the one that AdCloseConsumer stamps with
 * the time a refreshed ad closed. They are hidden strings, empty in this copy.
 */
object AdRefresher {
    const val tagLoad = ""
    const val tagFragment = ""
    const val tagSchedule = ""
    const val tagRefresh = ""
    const val tagState = ""
}
