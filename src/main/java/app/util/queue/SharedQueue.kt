/*
 * Holds one ConcurrentLinkedQueue, and tasks returns that same instance.
 */
package app.util.queue

import java.util.concurrent.ConcurrentLinkedQueue
import app.runtime.strings.decoder.ByteStringDecoder

class SharedQueue<T> {
    // FIFO（先进先出型）队列
    val queue: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()
    val tasks get() = queue

    companion object {
        // 类加载时调用一次解码器
        init {
            // The decoded result is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 172)
        }
    }
}
