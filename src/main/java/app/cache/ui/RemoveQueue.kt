/*
 * Runs removals of media entities one at a time. enqueue wraps each item's entity in a RemoveTask
 * on a blocking queue and starts processNext. processNext takes one task and hands it to
 * removeTask, and only that task's completion callback reports the result and moves on to the
 * next. removeTask submits a MediaDeleter job and turns the returned status into either an
 * immediate success or an answer deferred on the task. The deferred answer comes through
 * onActivityResult via currentTask, so currentTask must be set before that result arrives.
 */
package app.cache.ui

import android.app.Activity
import android.content.Context
import app.common.base.util.log.Logger
import app.gallery.core.entity.MediaEntity
import gallery.recycle.RecycleJob
import gallery.recycle.SerialTaskQueue
import gallery.recycle.job.MediaDeleter
import gallery.recycle.job.RecycleRemoveRequest
import app.gallery.media.model.MediaItem
import app.media.model.ResultCallback2
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class RemoveQueue {
    /**
     * Tasks waiting to run; because RemoveTask equality is by entity id, remove matches by id
     * rather than by instance.
     */
    val pendingTasks: LinkedBlockingQueue<RemoveTask> = LinkedBlockingQueue<RemoveTask>()
    /**
     * The task most recently started by processNext, whose callback onActivityResult invokes; it
     * is not reset when that task finishes.
     */
    var currentTask: RemoveTask? = null

    fun enqueue(
        context: Context,
        itemList: List<MediaItem>,
        onComplete: ResultCallback2<MediaEntity?>
    ) {
        // Items with a null entity are skipped and never reported; an empty list still calls
        // processNext, which then only logs the queue size.
        for (item in itemList) {
            val entity = item.entity
            if (entity != null) {
                pendingTasks.add(RemoveTask(entity))
            }
        }
        processNext(context, onComplete)
    }

    fun processNext(context: Context, onComplete: ResultCallback2<MediaEntity?>) {
        Logger.logDebug(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 221),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 250) + pendingTasks.size
        )

        if (pendingTasks.isNotEmpty()) {
            // poll returns the head or null, so the null check below covers a queue emptied after
            // the size check.
            val task = pendingTasks.poll()

            if (task != null) {
                Logger.logDebug(
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 211),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 32) + task.item.id
                )
                currentTask = task
                // poll already took this task; since equality is by item id, this drops one
                // further queued task with the same id, if one is present.
                pendingTasks.remove(task)
                // The next task starts only inside this completion callback, which keeps this
                // chain's removals strictly sequential.
                removeTask(context, task) { result: Boolean ->
                    Logger.logDebug(
                        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 136),
                        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 144) +
                            task.item.id +
                            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 24) + result
                    )
                    // A helper check on result picks the branch: the removed entity is reported on
                    // a pass, null otherwise, and either way the queue advances.
                    if (oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOoOoO0(byteArrayOf(), 23, result)) {
                        onComplete.accept(task.item)
                    } else {
                        onComplete.accept(null)
                    }
                    processNext(context, onComplete)
                }
            }
        }
    }

    fun removeTask(
        context: Context,
        task: RemoveTask,
        onComplete: ResultCallback2<Boolean>
    ) {
        Logger.logDebug(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 128),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 5) + task.item.id
        )
        // A fresh SerialTaskQueue is made per call, so ordering between tasks comes from
        // processNext, not from this queue.
        var processor = SerialTaskQueue()

        // Status is matched by ordinal, so reordering RemoveStatus constants changes behavior;
        // only ordinals 0 and 1 give an answer.
        var removeRequest = RecycleRemoveRequest(task.item, context) { status: RemoveStatus ->
            when (status.ordinal) {
                // Ordinal 0 answers true at once and leaves the task's callback null.
                0 -> {
                    Logger.logDebug(
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 254),
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
                    )
                    onComplete.accept(true)
                }

                // Ordinal 1 stores onComplete on the task instead of answering, so the chain waits
                // until currentTask's callback is invoked.
                1 -> {
                    Logger.logDebug(
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 130),
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 18)
                    )
                    // The outcome arrives later through onActivityResult
                    task.callback = { granted: Boolean ->
                        onComplete.accept(granted)
                    }
                }
            }
        }

        // The deleter receives the entity in a ValueHolder plus the request's context and status
        // callback; the request object only carries these three values.
        processor.enqueue(
            MediaDeleter(
                RecycleJob.ValueHolder(removeRequest.item),
                removeRequest.context,
                removeRequest.callback
            )
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Only request code 100 is handled; any other code is ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.logDebug(
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 4),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 56) + currentTask?.item?.id
                )
                // invoke returns Unit, which is non-null, so the elvis branch logs only when
                // currentTask or its callback is null, for example after an immediate ordinal 0
                // answer.
                currentTask?.callback?.invoke(true)
                    ?: Logger.logDebug(
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 8),
                        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 160)
                    )
            } else {
                Logger.logDebug(
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 202),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 234) + currentTask?.item?.id
                )
                // Any result other than RESULT_OK, cancellation included, answers false to the
                // waiting task.
                currentTask?.callback?.invoke(false)
                    ?: Logger.logDebug(
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 35),
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 219)
                    )
            }
        }
    }

    /**
     * Holds one entity plus the deferred-answer callback that removeTask sets for ordinal 1.
     */
    class RemoveTask(val item: MediaEntity, var callback: ((Boolean) -> Unit)? = null) {

        /**
         * Only item.id counts, so tasks for distinct entity objects with the same id are equal,
         * and the callback is ignored.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false
            val that = o as RemoveTask
            return item.id == that.item.id
        }
        override fun hashCode(): Int {
            return Objects.hash(item.id)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 173)).append(item)
                .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 90))
                .append(callback)
            // The text built from item and callback goes through a helper whose result is
            // returned.
            return oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOOOo00(byteArrayOf(76), 101, builder)
        }
    }

    companion object {
        const val UNSET_ID = 0

        init {
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 240)
        }
    }
}
