/*
 * Asks the config SDK to refresh its configuration, then waits in the background for the outcome
 * and schedules the next run itself. startWork returns a future that a GlobalScope coroutine
 * completes after a ten-second wait and up to ten one-second polls of AppCfgSdk.currentState. In
 * both branches the future is completed with success, so repeats come from
 * WorkScheduler.scheduleConfigUpdate, not WorkManager retry.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import shared.appcfg.core.sdk.AppCfgSdk
import app.work.schedule.WorkScheduler
import shared.config.store.cache.core.holder.ConfigHolder
import shared.logging.core.base.tree.api.Plant
import shared.strings.codec.base.impl.StringCodec
import shared.strings.joiner.impl.DecodeJoiner
import support.text.XorText

class SdkConfigUpdateWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    /**
     * Stopping does nothing here; the polling loop sees isStopped on its next tick.
     */
    override fun onStopped() {} //do nothing

    /**
     * The update is started only when AppCfgSdk is initialized, but the polling coroutine runs
     * either way, so an uninitialized SDK leads to ten pending polls and a reschedule.
     */
    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture { completer ->
        if (AppCfgSdk.initialized) {
            val bs = byteArrayOf()
            for (i in 20 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (199 xor bs[0].toInt()).toByte()
            AppCfgSdk.logger().info(String(bs))
            AppCfgSdk.loader.doUpdate()
        }

        GlobalScope.launch {
            delay(10000L)

            // Polls the config state once a second, at most ten times, until it settles.
            var i = 10
            // st holds the outcome: 0 success, 1 failure, -1 pending, and it stays -1 if the loop
            // ends by stopping or running out.
            var st = -1
            while (i > 0) {
                delay(1000L)
                // Leaving here keeps st at -1, so a stopped worker still takes the reschedule
                // branch.
                if (!isActive || isStopped) {
                    break
                }
                val state = AppCfgSdk.currentState()
                st = if (state.isFailure()) {
                    1
                } else if (state.isSuccess()) {
                    0
                } else {
                    -1
                }
                if (st != -1) {
                    break
                }
                // i is the attempts left and is logged below: it is 0 if all ten polls stayed
                // pending, and 8 if success came on the third poll.
                i--
            }

            logger.debug(StringCodec.decode(byteArrayOf(), 96) + i)
            // Success reschedules after 3600 seconds.
            if (st == 0) {
                completer.set(Result.success())
                val bs = byteArrayOf()
                for (j in 21 downTo 1) {
                    bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                }
                bs[0] = (186 xor bs[0].toInt()).toByte()
                logger.info(String(bs))
                WorkScheduler.scheduleConfigUpdate(3600L)
            } else {
                // A failure or pending outcome also reports success, and its retry timing comes
                // only from the delay chosen below.
                completer.set(Result.success())
                val bs = byteArrayOf()
                for (j in 21 downTo 1) {
                    bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                }
                bs[0] = (116 xor bs[0].toInt()).toByte()
                logger.warn(StringBuilder().append(String(bs)).append(XorText.decode(byteArrayOf(), 95)).append(st).append(')').toString())
                // Retry soon while nothing is available yet, otherwise after half an hour.
                val delaySeconds = if (ConfigHolder.get().current() == null) 15L else 1800L
                WorkScheduler.scheduleConfigUpdate(delaySeconds)
            }
        }
    }

    companion object {
        @JvmField
        val tag: String

        @JvmField
        val workName: String

        /**
         * Runs once on first use of the companion, so tag and workName are fixed before any
         * logging; workName is built from tag.
         */
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (36 xor bs[0].toInt()).toByte()
            tag = String(bs)
            workName = DecodeJoiner.concatDecoded(byteArrayOf(), 182, StringBuilder(), tag)
        }

        /**
         * A getter, so Plant.tag is called again on each use.
         */
        private val logger get() = Plant.tag(workName)
    }
}
