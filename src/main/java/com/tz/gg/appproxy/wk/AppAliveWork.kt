/*
 * Runs a background job that, once per window, reports an event and increases a count stored under
 * countKey, then starts a countdown toward the next 01:00:01. startWork wraps a coroutine in a
 * ListenableFuture. The coroutine reads the stored record and uses its hShowS and timeS to decide
 * whether this run counts. It then reports, updates the record and completes the future with
 * success, and only after that works out the next delay. workTag names the log channel and labels
 * the future, and countKey is the record key that every run shares.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.app.common.util.EventReporter
import com.app.common.util.time.TimeUtils
import com.base.lib.core.data.record.RecordStore
import com.base.lib.core.log.print.Logs
import com.google.common.util.concurrent.ListenableFuture
import com.secure.text.codec.bytes.ByteDecoder
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import OO0OOO0.oOo00O0.OOO0O0
import oO0oo0o0.oooO00o0.oOo00O0

class AppAliveWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    companion object {
        @JvmField
        val workTag: String

        @JvmField
        val countKey: String

        /**
         * Both constants are built when the class loads. The code undoes a chained XOR from the
         * last byte down to the second, XORs the first byte with a fixed seed, and then decodes
         * the bytes with the same charset.
         */
        init {
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (135 xor tagBytes[0].toInt()).toByte()
            val charset = oO0oooOo.oooooOo0.oOo00O0.oOo00O0
            workTag = String(tagBytes, charset)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (19 xor keyBytes[0].toInt()).toByte()
            countKey = String(keyBytes, charset)
        }

        /**
         * Gives every log call in startWork a single printer tagged with workTag.
         */
        private val Companion.store: Logs.Printer
            get() = Logs.tag(workTag)
    }


    override fun startWork(): ListenableFuture<Result> {
        val future = CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch(OOO0O0.oooOOooO) {
                store.i(ByteDecoder.decode(byteArrayOf(), 235))
                val count = RecordStore.find(countKey)
                val now = Calendar.getInstance()
                // A missing record or an hShowS of zero counts as the first run: it reports once
                // and sets the count to 1, with no time check.
                if (count == null || count.hShowS == 0) {
                    //第一次执行
                    store.i(
                        "${oOo00O0.ooOO0O0O(byteArrayOf(), 95)}${count?.hShowS})"
                    )
                    EventReporter.report(oOo00O0.ooOO0O0O(byteArrayOf(), 48))
                    RecordStore.update(countKey, 1)
                } else {
                    val lstinstanc1 = Calendar.getInstance()
                    lstinstanc1.timeInMillis = count.timeS
                    val lstUpdateD2 = Calendar.getInstance()
                    lstUpdateD2.timeInMillis = count.timeS

                    //上次记录的次日1点0分1秒
                    lstUpdateD2.add(Calendar.DATE, 1)
                    lstUpdateD2.set(Calendar.HOUR_OF_DAY, 1)
                    lstUpdateD2.set(Calendar.MINUTE, 0)
                    lstUpdateD2.set(Calendar.SECOND, 1)
                    lstUpdateD2.set(Calendar.MILLISECOND, 0)
                    store.d(
                        "${TimeUtils.format(lstinstanc1)}${ByteDecoder.decode(byteArrayOf(), 71)}${TimeUtils.format(lstUpdateD2)}" +
                                "${ByteDecoder.decode(byteArrayOf(), 151)}${TimeUtils.format(now)}"
                    )


                    // The comparison is strictly after, so a run exactly at the threshold is still
                    // skipped.
                    if (now.after(lstUpdateD2)) {
                        store.i(
                            "${oOo00O0.ooOO0O0O(byteArrayOf(), 109)}${count.hShowS}" +
                                    "${oOo00O0.ooOO0O0O(byteArrayOf(), 143)}${count.hShowS + 1})"
                        )

                        EventReporter.report(ByteDecoder.decode(byteArrayOf(), 249))
                        RecordStore.update(countKey, count.hShowS + 1)
                    } else {
                        store.w(
                            "${ByteDecoder.decode(byteArrayOf(), 168)}${count.hShowS}" +
                                    ")"
                        )
                    }
                }
                // Success is set before the next delay is worked out, so the scheduling step below
                // cannot change the work result.
                completer.set(Result.success())
                //次日1点0分1秒再执行
                val nextExecution = Calendar.getInstance()
                nextExecution.set(
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH),
                    1, 0, 1
                )
                // Whichever branch ran, the target is 01:00:01 on the day after now's date. At
                // 22:30:00 the delay is roughly 9001 s and is logged as 2:30:1.
                nextExecution.add(Calendar.DATE, 1)
                val delayMillis = nextExecution.timeInMillis - System.currentTimeMillis()
                // Integer division truncates, so leftover milliseconds are dropped and the hour,
                // minute and second parts round down.
                val delaySeconds = delayMillis / 1000L
                val delayMinutes = delaySeconds / 60L
                val delayHours = delayMinutes / 60L
                store.i(
                    "${oOo00O0.ooOO0O0O(byteArrayOf(), 194)}${TimeUtils.format(nextExecution)}${oOo00O0.ooOO0O0O(byteArrayOf(), 254)}" +
                            "${delayHours}:${delayMinutes - delayHours * 60L}:${delaySeconds - delayMinutes * 60L})"
                )
                TimeUtils.startCountdown(delaySeconds)
            }
            // The returned string only labels the future for debugging.
            workTag
        }
        return future
    }

}
