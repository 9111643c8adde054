package app.ad.common.callback

/** Hears the statuses of an ad task, each with its message. */
fun interface Callback<S, M> {
    fun onStatus(status: S, message: M)
}
