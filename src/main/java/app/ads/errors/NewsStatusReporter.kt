package app.ads.errors

/**
 * The feed's status reporter that the graph hands out as its controller ([ConfiguredProvider]): the page and its
 * list tell it where the feed stands (loading, shown, empty, opened), and it keeps the last state told.
 */
class NewsStatusReporter : ApiContract.MediaController {
    var state = ""
        private set
    var source = ""
        private set
    var title = ""
        private set

    override fun onSuccess(value: Any?) { state = "success" }
    override fun onFailure(value: Any?) { state = "failure" }
    override fun play() { state = "play" }
    override fun setSource(url: String) { source = url }
    override fun pause() { state = "pause" }
    override fun setTitle(name: String) { title = name }
    override fun stop() { state = "stop" }
    override fun release() { state = "release" }
    override fun onAdStarted(name: String) { state = "adStarted" }
    override fun onAdFinished(name: String) { state = "adFinished" }
}
