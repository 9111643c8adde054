package app.ads.errors

import android.util.Log

/** A media controller that plays nothing and logs each call under [tag]. */
class LogTree(private val tag: String) : ApiContract.MediaController {
    private fun log(call: String) {
        Log.d(tag, call)
    }

    override fun onSuccess(value: Any?) = log("onSuccess $value")
    override fun onFailure(value: Any?) = log("onFailure $value")
    override fun play() = log("play")
    override fun setSource(url: String) = log("setSource $url")
    override fun pause() = log("pause")
    override fun setTitle(name: String) = log("setTitle $name")
    override fun stop() = log("stop")
    override fun release() = log("release")
    override fun onAdStarted(name: String) = log("onAdStarted $name")
    override fun onAdFinished(name: String) = log("onAdFinished $name")
}
