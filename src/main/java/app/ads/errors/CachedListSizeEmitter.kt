/*
 * Serializes the given list to JSON, stores it in ApiClient.defaultConfig under
 * ApiClient.decodedText, then emits the list size once and completes; a failure goes to the
 * emitter, or to RxJavaPlugins when the emitter refuses it.
 */
package app.ads.errors

import common.json.defaultGson
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class CachedListSizeEmitter<T>(private val items: List<T>) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            // save list
            ApiClient.defaultConfig.put(ApiClient.decodedText, defaultGson().toJson(items))

            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}
