package app.poll.task

import app.ads.config.remote.EventDispatcher
import app.media.model.ResultCallback2
import app.ad.core.loader2.base.result.AdResult
import app.base.core.util.codec.ByteDecoder
import app.coroutine.work.Dispatcher2
import app.shared.event.helper.EventHelper
import app.shared.text.codec.impl.TextDecoder

class ResultHandler<T>(
    private val owner: BaseActivity,
    private val url: String,
    private val callback: ResultCallback2<Any?>
) : ResultCallback2<Any?> {

    override fun accept(data: Any?) {
        val result = data as AdResult<*>

        val logger = Dispatcher2.createTertiary()
        val tagBytes = byteArrayOf()
        ByteDecoder.decode(tagBytes, 54)
        logger.log(
            BaseActivity.TAG + " " + String(tagBytes, Charsets.UTF_8) + url +
                TextDecoder.decode(byteArrayOf(), 226) + result
        )

        // Matched by status ordinal
        when (result.status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                EventDispatcher.broadcast(EventHelper.decodeString(bytes, 179, bytes, Charsets.UTF_8), owner.params())
            }
            4 -> {
                val bytes = byteArrayOf()
                EventDispatcher.broadcast(EventHelper.decodeString(bytes, 173, bytes, Charsets.UTF_8), owner.params())
            }
            6 -> {
                val bytes = byteArrayOf()
                EventDispatcher.broadcast(EventHelper.decodeString(bytes, 53, bytes, Charsets.UTF_8), owner.params())
            }
            7 -> {
                val bytes = byteArrayOf()
                EventDispatcher.broadcast(EventHelper.decodeString(bytes, 168, bytes, Charsets.UTF_8), owner.binding(result.value))
            }
            else -> Unit
        }

        callback.accept(result.status)
    }
}
