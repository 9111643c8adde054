/*
 * An Rx consumer that adds each emitted Long to the given entry's sizeBytes.
 */
package app.net.sink

import app.storage.access.CachedUriEntry
import io.reactivex.rxjava3.functions.Consumer as oO0O0OOo

class LongSumAccumulator<T : Any>(val accumulator: CachedUriEntry) : oO0O0OOo<T> {
    override fun accept(t: T) {
        accumulator.sizeBytes += t as Long
    }
}
