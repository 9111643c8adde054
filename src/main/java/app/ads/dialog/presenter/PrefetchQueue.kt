package app.ads.dialog.presenter

/** The prefetch state that the stub flow step looks at before it refuses; no dialog ad is prefetched here. */
object PrefetchQueue {
    @JvmStatic
    fun getStatus(): Boolean = false
}
