package app.net.sink

import app.storage.access.CachedUriEntry
import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo

class LongSumAccumulator<T>(val accumulator: CachedUriEntry) : oO0O0OOo<T> {
    override fun accept(t: T) {
        accumulator.modifiedTime += t as Long
    }
}
