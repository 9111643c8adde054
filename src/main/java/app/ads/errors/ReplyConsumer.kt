/*
 * RxJava Consumer that ignores the Disposable it receives. It builds a string from a byte array
 * and records it in a new ConfigStore primary copy.
 */
package app.ads.errors

import app.coroutine.work.ConfigStore
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object ReplyConsumer : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        val store = ConfigStore.createPrimaryCopy()
        val bytes = byteArrayOf()
        // XOR-decodes the message bytes in place.
        for (index in 26 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // The first byte has no neighbor, so it is combined with a fixed constant.
        bytes[0] = (76 xor bytes[0].toInt()).toByte()
        store.record(String(bytes, Charsets.UTF_8))
    }
}
