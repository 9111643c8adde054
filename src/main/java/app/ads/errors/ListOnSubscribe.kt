/*
 * Emits a cached NewsItem list once per subscription. It reads a string from ApiClient's
 * adapter-factory store under ApiClient.decodedText and converts it with oOo00O0.oooOOooO. It
 * calls formatDate on every item, emits the list and completes, and then writes an entry that ends
 * with the item count to a ConfigStore copy. Failures go to the emitter, or to RxJavaPlugins when
 * the emitter can no longer accept them.
 */
package app.ads.errors

import app.coroutine.work.ConfigStore
import com.text.codec.internal.impl.StringDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.NoSuchElementException
import o0ooO0O0.oOo00O0.oOo00O0.oOo00O0

object ListOnSubscribe : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        try {


            val api = ApiClient.instance
            val cacheStore = ApiClient.adapterFactory.value
            val key = ApiClient.decodedText
            val cached = cacheStore.get(key)
            // A null or empty cached value ends the subscription with a NoSuchElementException
            // that starts with the key, and no item is emitted.
            if (cached.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val ex = NoSuchElementException(
                        "$key${
                            StringDecoder.decode(byteArrayOf(), 217)
                        }"
                    )
                    // tryOnError returns false once the downstream is disposed or already
                    // terminated, so the error goes to the global RxJavaPlugins handler instead of
                    // being dropped.
                    if (!emitter.tryOnError(ex)) {
                        RxJavaPlugins.onError(ex)
                    }
                }
                return
            }

            val items =
                oOo00O0.oooOOooO(cached, NewsItem::class.java) ?: emptyList()
            items.forEach { it.formatDate() }
            // If the emitter was disposed meanwhile, nothing is emitted and no count entry is
            // written.
            if (!emitter.isDisposed) {
                emitter.onNext(items)
                emitter.onComplete()
                // The count entry is written only after onComplete, so subscribers finish before
                // it is stored.
                val copy = ConfigStore.createPrimaryCopy()
                // 就地解码：从后往前，每个字节与前一个字节异或，首字节与 55 异或
                val encoded = byteArrayOf()
                var index = 19
                while (index >= 1) {
                    encoded[index] = (encoded[index].toInt() xor encoded[index - 1].toInt()).toByte()
                    index--
                }
                encoded[0] = (55 xor encoded[0].toInt()).toByte()
                copy.put(
                    String(encoded, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 159) + items.size + ']'
                )
            }
        } catch (e: Exception) {
            // Any exception from the try block is reported the same way as the missing-key case,
            // but only while the emitter is not disposed.
            if (!emitter.isDisposed) {
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }
}
