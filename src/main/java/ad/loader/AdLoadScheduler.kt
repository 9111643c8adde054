/*
 * Routes ad load tasks through one shared pending queue into one loader per placement value.
 * enqueue marks a task as started, queues it and drains at once. drainQueue runs each task through
 * the repository's filters, reports filtered tasks as LOAD_FAILED, and hands the rest to their
 * placement's loader, which it asks to try a load. remove takes a task out of both queues, and the
 * lazy companion instance gives callers one shared scheduler.
 */
package ad.loader

import app.ad.loader2.AdChannelName
import app.ad.loader2.AdRepository
import ad.status.cache.AdItem
import app.ad.base.common.log.log
import app.media.model.Action
import app.ad.load.task.AdTask
import app.util.queue.SharedQueue
import app.util.flag.codec.ConditionDecoder
import app.util.text.codec.ByteStringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import ext.strings.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadScheduler {
    private val loaders = ConcurrentHashMap<String, AdLoader>()
    val pending = SharedQueue<AdTask>()
    /**
     * Guards against re-entry: the method lock is reentrant, so a call to drainQueue made on the
     * same thread from inside the loop returns at once, and the running loop then polls anything
     * that call queued.
     */
    var draining = AtomicBoolean(false)

    /** Placement values that the cache lists for ad types 1, 2 and the rest (nothing in this copy fills them). */
    val firstPositions = mutableListOf<String>()
    val secondPositions = mutableListOf<String>()
    val defaultPositions = mutableListOf<String>()

    fun submit(task: AdTask) = enqueue(task)

    fun enqueue(task: AdTask) {
        task.onStatus(AdStatus.LOAD_START)
        pending.queue.add(task)
        drainQueue()
    }

    @Synchronized
    fun drainQueue() {
        if (draining.get()) return
        draining.set(true)
        var t = pending.queue.poll()
        while (t != null) {
            if (!passesFilters(t)) {
                t.onStatus(AdStatus.LOAD_FAILED)
            } else {
                val l = loaderFor(t)
                // A task whose place value is empty gets no loader, so it leaves the pending queue
                // here with no further status change.
                if (l != null) {
                    l.taskQueue.queue.add(t)
                    l.tryLoad(false)
                }
            }
            t = pending.queue.poll()
        }
        draining.set(false)
    }

    /** Takes a finished task out of the queues. */
    fun remove(task: AdTask) {
        pending.queue.remove(task)
        // Looks the loader up by the same place value that loaderFor keys it under; if no loader
        // was ever made, only the pending queue changes.
        loaders[task.place.value]?.taskQueue?.queue?.remove(task)
    }

    private fun loaderFor(task: AdTask): AdLoader? {
        val pid = task.place.value
        if (pid.isEmpty()) return null
        // The check and the insert run together under the scheduler's lock, so each place value
        // maps to exactly one AdLoader.
        synchronized(this) {
            val existing = loaders[pid]
            if (existing != null) return existing
            val l = AdLoader(pid)
            loaders[pid] = l
            return l
        }
    }

    /**
     * Returns true only when no repository filter returns true for the task's place. The first
     * filter that does stops the scan, and an empty filter list lets every task through.
     */
    private fun passesFilters(task: AdTask): Boolean {
        var f: Action<AdItem, Boolean>? = null
        for (f0 in AdRepository.current().filters) {
            val shouldFilter = f0.apply(task.place)
            if (ConditionDecoder.matches(byteArrayOf(), 45, shouldFilter)) {
                AdChannelName.AD.log(
                    StringDecoder.decode(byteArrayOf(), 139),
                    ByteStringDecoder.decode(byteArrayOf(), 236) + task.place
                )
            }
            if (shouldFilter) {
                f = f0
                break
            }
        }
        return f == null
    }

    companion object {
        /**
         * Created on first access; getInstance and shared both return this same object.
         */
        val instance: AdLoadScheduler by lazy { AdLoadScheduler() }

        @JvmName("scheduler")
        fun getInstance(): AdLoadScheduler = instance

        @JvmStatic
        fun shared(): AdLoadScheduler = instance

        init {
            ByteStringDecoder.decode(byteArrayOf(), 161)
        }
    }
}
