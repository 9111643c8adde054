package app.ad.loader2.core.log

import network.api.ValueHolder
import app.support.text.codec.strings.StringDecoder

/**
 * Singleton [LogSink] that forwards to the held delegate while [enabled] is true.
 */
class AndroidLogSink : ValueHolder<LogSink>(), LogSink {

    companion object {
        private val LAZY_MANAGER = lazy { AndroidLogSink() }

        init {
            StringDecoder.decode(byteArrayOf(), 23)
        }

        val instance: AndroidLogSink
            get() = LAZY_MANAGER.value
    }

    override fun log(level: Int, tag: String, msg: String, throwable: Throwable?) {
        if (!enabled) return
        value?.log(level, tag, msg, throwable)
    }

    var enabled: Boolean = true
}
