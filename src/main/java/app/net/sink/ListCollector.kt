package app.net.sink

import android.content.Context
import app.storage.access.CachedUriEntry
import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo

class ListCollector<T>(
    scanner: DocumentTreeScanner,
    context: Context,
    val cache: Map<*, *>,
    val collected: MutableList<CachedUriEntry>
) : oO0O0OOo<T> {
    override fun accept(t: T) {
        collected += t as CachedUriEntry
    }
}
