/*
 * Keeps one lazily created, lock-guarded shared instance that holds a thread-safe listener set
 * callers can remove from.
 */
package app.wx.callback.sdk.core

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode

class SharedHolder {
    companion object {
        val instance : SharedHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ SharedHolder() }
    }
    @JvmField internal val listeners = CopyOnWriteArraySet<Any>()

    fun removeListener(listener: Any) = listeners.remove(listener)
}
