/*
 * Keeps callbacks in a map keyed by hash code and runs an action over each one. Both register and
 * forEach lock the map, so a walk never overlaps an insert.
 */
package app.navigation.launch

import android.util.ArrayMap
import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo

public class CallbackRegistry<CB : Any> {
    val callbacks: ArrayMap<Int, CB> = ArrayMap()

    public fun register(callback: CB) {
        synchronized(callbacks) {
            // Two callbacks with equal hashCode count as duplicates, so the second is dropped even
            // if it is a different object.
            val key: Int = callback.hashCode()
            if (!callbacks.containsKey(Integer.valueOf(key))) {
                callbacks.put(Integer.valueOf(key), callback)
            }
        }
    }

    public fun forEach(action: oO0O0OOo<CB>) {
        synchronized(callbacks) {
            val size: Int = callbacks.size
            var index: Int = 0
            while (index < size) {
                val entryValue: CB = callbacks.valueAt(index)
                try {
                    action.accept(entryValue)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                index++
            }
        }
    }
}
