package sdk.popup.core.scene.log

import android.util.Log

/** The popup scenes' log channels. */
object ConfigStore {
    class Channel(private val tag: String) {
        fun print(message: String) {
            Log.d(tag, message)
        }
    }

    private val logger = Channel("PopupScenes")
    private val timingLogger = Channel("PopupScenesTiming")

    @JvmStatic
    fun logger() = logger

    @JvmStatic
    fun timingLogger() = timingLogger
}
