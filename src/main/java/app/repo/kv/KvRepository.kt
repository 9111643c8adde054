/*
 * Wraps MMKV reads and writes in KvCall, which keeps the work as a function until oOOo0OOo or
 * subscribe runs it and hands the result or exception to the callbacks.
 */
package app.repo.kv

import app.ui.util.model.JsonParser2
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.disposables.Disposable
import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo

/** Reads and writes strings in the key-value store; each call runs when subscribed, on the caller's thread. */
class KvRepository private constructor() {
    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun getString(key: String): KvCall<String> = KvCall { kv.decodeString(key) }

    fun put(key: String, value: String): KvCall<KvEntity> = KvCall { kv.encode(key, value); KvEntity(key, value) }

    class KvCall<T>(private val source: () -> T?) {
        /**
         * Chains the parser after the source; the source's result is cast to String?, so the
         * source must yield a String or null, as getString's does.
         */
        @Suppress("UNCHECKED_CAST")
        fun <R> oOO00ooO(parser: JsonParser2<R, *>): KvCall<R> = KvCall { parser.apply(source() as String?) as R? }

        /**
         * This and the two scheduler methods below ignore the scheduler and return this same call.
         */
        fun ooOooo0o(scheduler: Any?): KvCall<T> = this

        fun subscribeOn(scheduler: Any?): KvCall<T> = this

        fun observeOn(scheduler: Any?): KvCall<T> = this

        fun oOOo0OOo(onNext: (T?) -> Unit, onError: (Throwable) -> Unit): Disposable {
            val value = try {
                source()
            } catch (e: Exception) {
                // An exception from the source goes only to onError, and onNext is not called.
                onError(e)
                return Disposable.empty()
            }
            // onNext runs outside the try, so its own exceptions reach the caller.
            onNext(value)
            return Disposable.empty()
        }

        fun subscribe(onNext: oO0O0OOo<T?>, onError: oO0O0OOo<Throwable>): Disposable =
            oOOo0OOo({ onNext.accept(it) }, { onError.accept(it) })
    }

    companion object {
        private val repo by lazy { KvRepository() }

        fun getInstance() = repo

        val lazyInstance get() = this
    }
}
