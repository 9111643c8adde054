package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.ads.config.remote.EventDispatcher
import com.app.core.common.NetTime
import com.app.core.common.alive.StampManager
import com.base.lib.core.data.sp.SPStore
import com.base.lib.core.util.log.LogUtil
import com.base.lib.text.cipher.ByteCipher
import com.debug.tools.util.level.gate.Clock
import com.google.common.util.concurrent.ListenableFuture
import com.guard.strings.codec.StringCodec
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AliveStWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        private val prefix = String(byteArrayOf().also { ByteCipher.decode(it, 14) }, Charsets.UTF_8)
        val workName = StringCodec.decodeJoin(byteArrayOf(), 123, StringBuilder(), prefix)
        private val keyName = byteArrayOf().let { StringCodec.decodeToString(it, 64, it, Charsets.UTF_8) }
        private val lastTimeKey = byteArrayOf().let { StringCodec.decodeToString(it, 194, it, Charsets.UTF_8) }
        private val intervals = longArrayOf()
        private val items = arrayOf(
            byteArrayOf().let { StringCodec.decodeToString(it, 168, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 109, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 93, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 161, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 135, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 26, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 196, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 96, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 10, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 73, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 180, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 15, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 101, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 189, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 40, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decodeToString(it, 60, it, Charsets.UTF_8) },
        )

        private fun logger() = LogUtil.logger(workName)
    }

    override fun startWork(): ListenableFuture<Result> {
        val logger = logger()
        // xor-chained string bytes, decoded in place
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (117 xor bytes[0].toInt()).toByte()
        logger.d("$prefix ${String(bytes, Charsets.UTF_8)}")
        return CallbackToFutureAdapter.getFuture(AliveResolver)
    }

    private object AliveResolver : CallbackToFutureAdapter.Resolver<Result> {

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            GlobalScope.launch {
                val sp = SPStore
                val index: Int = sp.prefs.getInt(keyName, 0)
                sp.getLong(lastTimeKey, 0L)

                if (index == 0) {
                    // first run: wait until the first interval has passed since the last network time
                    val lastNetTime = try {
                        NetTime.get().value()
                    } catch (e: Exception) {
                        0L
                    }
                    val interval0 = intervals[0]
                    val currentTime = System.currentTimeMillis()
                    val diffTime = currentTime - lastNetTime

                    val offsetInterval = Math.abs(diffTime) - interval0 * 1000
                    if (offsetInterval < 0) {
                        completer.set(Result.success())
                        val logger = logger()
                        logger.i(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 245))

                        StampManager.aliveClock(Math.abs(offsetInterval) / 1000 + 1)
                        return@launch
                    }
                }

                val thatItem = items.getOrNull(index)
                if (thatItem == null) {
                    //fin
                    completer.set(Result.success())
                    logger().i(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 13) + index)
                    return@launch
                }

                EventDispatcher.dispatch(thatItem)
                val currentTime = System.currentTimeMillis()
                sp.putLong(lastTimeKey, currentTime)
                val logger = logger()
                val builder = StringBuilder()
                builder.append(prefix)
                StringCodec.decodeAppend(byteArrayOf(-95, -6), 129, builder, index)
                logger.d(
                    builder.append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 219)).append(thatItem)
                        .toString()
                )
                completer.set(Result.success())

                //clock all task
                val nextIndex = (index + 1).coerceAtMost(items.lastIndex)
                if (nextIndex != index) {
                    sp.putInt(keyName, nextIndex)

                    val nextInterval = intervals[nextIndex]
                    val interval = nextInterval - intervals[index]
                    // debug log of the next alarm time
                    if (Clock.isLoggable(1)) {
                        val bytes = byteArrayOf()
                        for (i in 12 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (35 xor bytes[0].toInt()).toByte()
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = 1000L * interval + currentTime
                        val message = StringBuilder().append(String(bytes, Charsets.UTF_8)).append(' ')
                            .append(StampManager.formatTime(calendar)).toString()
                        LogUtil.write(message)
                    }

                    //clock all task
                    StampManager.aliveClock(interval)
                }
            }
            return prefix
        }
    }
}
