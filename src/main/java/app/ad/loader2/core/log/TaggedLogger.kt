package app.ad.loader2.core.log

import android.util.Log
import app.ad.loader2.AdChannelName
import app.storage.CacheDirProvider
import strings.codec.StringCodec

/**
 * Logger that writes "message,tag" to [AndroidLogSink].
 *
 * - info and error log under [tag]
 * - warn logs under [AdChannelName.name]
 * - debug logs under [CacheDirProvider.dirSegment]
 *
 * The throwable argument is accepted but not passed on.
 */
open class TaggedLogger {
    fun info(message:String,tag:String, throwable: Throwable? = null) =
        AndroidLogSink.instance.log(
            Log.INFO,
            this.tag,
            "$message,$tag",
            null
        )

    fun log(message: String, tag: String) = info(message, tag)

    fun warn(message: String,tag:String, throwable: Throwable? = null) =
        AndroidLogSink.instance.log(
            Log.WARN,
            AdChannelName.name,
            "$message,$tag",
            null
        )

    fun debug(message: String, tag:String,throwable: Throwable? = null) =
        AndroidLogSink.instance.log(
            Log.DEBUG,
            CacheDirProvider.getTag(),
            "$message,$tag",
            null
        )

    fun error(message: String, tag: String,throwable: Throwable? = null) =
        AndroidLogSink.instance.log(
            Log.ERROR,
            this.tag,
            "$message,$tag",
            null
        )

    val defaultTag: String = StringCodec.decode(byteArrayOf(), 90)

    /**
     * Log tag for info and error; subclasses provide it.
     */
    open val tag: String
        get() = throw NullPointerException()

    companion object {
        fun logDebug(tag: String, label: String, msg: String) =
            AndroidLogSink.instance.log(Log.DEBUG, tag, "$label,$msg", null)

        fun logError(tag: String, label: String, msg: String) =
            AndroidLogSink.instance.log(Log.ERROR, tag, "$label,$msg", null)

        fun log(channel: AdChannelName, tag: String, msg: String) = channel.log(tag, msg)
    }
}
