package app.coroutine.work

import android.util.Log

/** The app's log channels: events and messages go to the Android log under the channel's tag. */
object ConfigStore {
    private const val TAG = "ConfigStore"

    open class Channel(private val tag: String) {
        fun put(event: String) {
            Log.i(tag, event)
        }

        fun record(event: String) = put(event)

        fun report(event: String) = put(event)

        fun send(event: String) = put(event)

        fun log(message: String) {
            Log.d(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }

        fun logError(e: Throwable, message: String) {
            Log.e(tag, message, e)
        }

        fun write(message: String) = log(message)

        fun debug(message: String) = log(message)

        fun logDebug(message: String) = log(message)

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(e: Throwable?, message: String) {
            Log.e(tag, message, e)
        }

        fun setTitle(message: String) = log(message)

        fun info(message: String) = put(message)
    }

    private val primary = Channel(TAG)

    @JvmStatic
    fun createPrimary(): Channel = primary

    @JvmStatic
    fun createPrimaryCopy(): Channel = Channel(TAG)

    @JvmStatic
    fun createSecondary(): Channel = Channel("$TAG.ad")

    @JvmStatic
    fun createTertiary(): Channel = Channel("$TAG.work")

    @JvmStatic
    fun logError(e: Throwable, message: String) = primary.logError(e, message)

    @JvmStatic
    val logger: Channel get() = createTertiary()

    @JvmStatic
    fun logger(): Channel = logger
}
