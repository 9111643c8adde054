package app.ads.errors

/** A news list's host as its error step sees it: it reports a failed load and drives the feed's controller. */
interface AdHost {
    val controller: ApiContract.MediaController

    fun reportError(restart: Boolean, error: Throwable)
}
