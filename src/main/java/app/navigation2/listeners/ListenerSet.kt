/*
 * Dispatch walks a copy-on-write snapshot, so listeners can be added or removed during it;
 * duplicates are ignored.
 */
package app.navigation2.listeners

import androidx.core.util.Consumer
import java.util.concurrent.CopyOnWriteArraySet

class ListenerSet<T> {
    private val listeners = CopyOnWriteArraySet<T>()

    fun add(listener: T) = listeners.add(listener)

    fun remove(listener: T) = listeners.remove(listener)

    fun dispatch(action: Consumer<T>) = listeners.forEach { action.accept(it) }
}
