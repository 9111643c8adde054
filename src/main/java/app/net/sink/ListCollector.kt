/*
 * An Rx consumer that appends each emitted item to the caller-owned collected list.
 */
package app.net.sink

import android.content.Context
import app.storage.access.CachedUriEntry
import io.reactivex.rxjava3.functions.Consumer as oO0O0OOo

class ListCollector<T : Any>(
    scanner: DocumentTreeScanner,
    context: Context,
    val cache: Map<*, *>,
    val collected: MutableList<CachedUriEntry>
) : oO0O0OOo<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException for any item that is not a CachedUriEntry.
        collected += t as CachedUriEntry
    }
}
