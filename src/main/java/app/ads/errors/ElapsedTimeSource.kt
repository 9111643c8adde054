/*
 * Emits, exactly once, the difference between two clock readings taken back to back, after logging
 * it through the shared SpeedTracker instance.
 */
package app.ads.errors

import com.crypto.codec.text.core.StringCodec
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

object ElapsedTimeSource : ObservableOnSubscribe<Long> {
    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val s = System.currentTimeMillis()
        val e = System.currentTimeMillis()
        val speedTracker = SpeedTracker
        speedTracker.instance.log(StringCodec.decode(byteArrayOf(), 207) + (e - s))
        // A disposed emitter gets no value and no completion, but the log line is still written.
        if (!emitter.isDisposed) {
            emitter.onNext(e - s)
            emitter.onComplete()
        }
    }
}
