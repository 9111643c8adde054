/*
 * Fans each LifecycleListener callback out to every listener in the listeners set, in the order
 * the listeners were added. Each of the five methods wraps its loop in one try block. An Exception
 * thrown by one listener therefore ends the loop, so later listeners in the set miss that
 * callback. The exception goes to ConfigStore.logError instead of reaching the caller.
 */
package app.coroutine.work

import app.coroutine.work.ConfigStore

class CompositeListener : LifecycleListener {
    /**
     * Public and mutable, so callers add and remove listeners directly. The set ignores
     * duplicates, and as a LinkedHashSet it iterates in insertion order.
     */
    @JvmField
    val listeners = LinkedHashSet<LifecycleListener>()

    override fun initialize() {
        try {
            // The isNotEmpty check only avoids creating an iterator, since an empty set does
            // nothing either way.
            if (listeners.isNotEmpty()) {
                for (l in listeners) l.initialize()
            }
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 138).toByte()
            ConfigStore.logError(e, String(bs, Charsets.UTF_8))
        }
    }

    /**
     * Passes the same Throwable to each listener. An Exception thrown by a listener's reportError
     * is logged here rather than rethrown to the caller.
     */
    override fun reportError(e: Throwable) {
        try {
            if (listeners.isNotEmpty()) {
                for (l in listeners) l.reportError(e)
            }
        } catch (ex: Exception) {
            val bs = byteArrayOf()
            for (i in 26 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 145).toByte()
            ConfigStore.logError(ex, String(bs, Charsets.UTF_8))
        }
    }

    override fun release() {
        try {
            if (listeners.isNotEmpty()) {
                for (l in listeners) l.release()
            }
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 252).toByte()
            ConfigStore.logError(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun resume() {
        try {
            if (listeners.isNotEmpty()) {
                for (l in listeners) l.resume()
            }
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 231).toByte()
            ConfigStore.logError(e, String(bs, Charsets.UTF_8))
        }
    }

    /**
     * Passes the same flag to each listener, so every listener that is reached sees one consistent
     * state.
     */
    override fun setActive(flag: Boolean) {
        try {
            if (listeners.isNotEmpty()) {
                for (l in listeners) l.setActive(flag)
            }
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 178).toByte()
            ConfigStore.logError(e, String(bs, Charsets.UTF_8))
        }
    }
}
