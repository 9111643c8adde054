package steps.runner.img

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.model.ResultCallback2
import app.ads.config.remote.EventDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AdStatusListener<T>(private val continuation: Continuation<Boolean>) : ResultCallback2<Any?> {
    override fun accept(t: Any?) {
        val adStatus = t as AdStatus? ?: return
        when (adStatus) {
            AdStatus.Loaded -> {
                continuation.resume(true)
            }
            AdStatus.Failed -> {
                // each byte is XOR-chained to the one before it; undo the chain from the end
                val bytes = byteArrayOf()
                for (i in 15 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 151).toByte()
                EventDispatcher.instance.dispatch(String(bytes, Charsets.UTF_8))
            }
            AdStatus.Complete -> {
                // each byte is XOR-chained to the one before it; undo the chain from the end
                val bytes = byteArrayOf()
                for (i in 16 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 16).toByte()
                EventDispatcher.instance.dispatch(String(bytes, Charsets.UTF_8))
            }
            AdStatus.Shown -> {
                continuation.resume(true)

            }
            else -> {
            }
        }
    }

}
