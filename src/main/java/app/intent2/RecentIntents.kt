/*
 * Stamps intents with request ids from a shared counter and de-duplicates ids read back from
 * intents, remembering only the most recent ten. nextRequestId takes the next counter value and
 * stores it as a string extra. recordExtra reads an id extra, returns it the first time it is seen
 * and records it in both a set and an ordered queue, evicting the oldest ids once more than ten
 * are held.
 */
package app.intent2

import android.content.Intent
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import textguard.runtime.StringDecoder
import app.core.logutil.ConfigStore

object RecentIntents {
    /**
     * Seed is current millis modulo 65535, in 0..65534; e.g. 70000 ms gives 4465, so the first id
     * is 4466.
     */
    private val counter: Lazy<AtomicInteger> = lazy {
        AtomicInteger((System.currentTimeMillis() % 65535).toInt())
    }
    /**
     * The set and the queue always hold the same ids; the set gives fast lookup and the queue
     * gives age order.
     */
    private val MAX_SIZE = 10
    private val recentSet: HashSet<String> = HashSet(32)
    private val recentQueue = LinkedList<String>()

    init {
        StringDecoder.decode(byteArrayOf(), 171)
        app.security.strings.StringDecoder.decode(byteArrayOf(), 93)
    }

    @JvmStatic
    fun nextRequestId(intent: Intent): String {
        // incrementAndGet gives each caller a distinct value even when called concurrently.
        val newRequestId = counter.value.incrementAndGet().toString()
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 61), newRequestId)
        return newRequestId
    }

    // Returns the id only the first time it is seen; ids already recorded give an empty string.
    @JvmStatic
    fun recordExtra(intent: Intent): String {
        val oId = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 188)) ?: ""
        // A missing or empty extra returns early without recording anything.
        if (oId.isEmpty()) return app.security.strings.StringDecoder.decode(byteArrayOf(), 57)
        var bReaded = false
        // True only for ids not already in the set.
        if (oId.isNotEmpty()) bReaded = !recentSet.contains(oId)
        ConfigStore.tag(app.security.strings.StringDecoder.decode(byteArrayOf(), 231)).debug(
            StringDecoder.decode(byteArrayOf(), 68) + bReaded +
                    app.security.strings.StringDecoder.decode(byteArrayOf(), 13) + oId
        )
        if (!bReaded) return ""
        if (oId.isNotEmpty()) {
            synchronized(recentSet) {
                // Newest ids go to the front, so pollLast removes the oldest.
                recentQueue.addFirst(oId)
                recentSet.add(oId)
            }
            ConfigStore.tag(app.security.strings.StringDecoder.decode(byteArrayOf(), 231))
                .debug(app.security.strings.StringDecoder.decode(byteArrayOf(), 40) + oId)
            // E.g. the eleventh distinct id makes the size 11; one pass removes the oldest id from
            // both collections, so that id would be accepted again later.
            if (recentQueue.size > MAX_SIZE) {
                synchronized(recentSet) {
                    while (recentQueue.size > MAX_SIZE) {
                        val lastId = recentQueue.pollLast()
                        if (lastId != null) {
                            recentSet.remove(lastId)
                        }
                    }
                }
            }
        }
        return oId
    }
}
