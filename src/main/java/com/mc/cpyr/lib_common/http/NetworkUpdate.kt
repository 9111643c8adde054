/*
 * Checks network reachability by opening a TCP socket to port 80 of a host decoded from a byte
 * array, stores the outcome in PeriodicUpdateScheduler.enabled and schedules the next run.
 * startWork passes the UpdateStarter resolver to CursorUtil.getFuture. The resolver launches a
 * coroutine on AppScope with AppConfig.workContext, so the probe runs there and not inline in
 * startWork. Both the success and the exception path set Result.success on the completer.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.appbase.common.core.util.log.LogUtil
import com.google.common.util.concurrent.ListenableFuture
import com.textutil.decode.bytes.core.ByteStringDecoder
import app.work.schedule.WorkScheduler
import app.work.update.PeriodicUpdateScheduler
import concurrent.futures.adapter.callback.CursorUtil
import java.net.InetSocketAddress
import java.net.Socket
import jobs.runtime.launching.builders.launch
import support.futures.callback.Completer
import support.futures.callback.Resolver
import support.text.StringDecoder
import tasks.coroutine.AppConfig
import tasks.coroutine.AppScope

class NetworkUpdate(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {
    /**
     * 任务启动
     */
    override fun startWork(): ListenableFuture<Result> {
        // startWork does no probing itself; the worker's result comes from UpdateStarter setting
        // the completer.
        return CursorUtil.getFuture(UpdateStarter)
    }

    private object UpdateStarter : Resolver<Result> {
        override fun attachCompleter(completer: Completer<Result>): Any {
            AppScope.instance.launch(AppConfig.workContext) {
                try {
                    // 通过socket连接检测网络是否可用
                    val socket = Socket()
                    // soTimeout limits reads to 5000 ms; connect gets no timeout argument, so this
                    // value does not bound the connection attempt.
                    socket.soTimeout = 5000
                    socket.connect(
                        InetSocketAddress(
                            ByteStringDecoder.decode(
                                byteArrayOf(83, 106, 49, 75, 90, 65, 90, 110, 68, 109, 111, 102, 77, 86, 73, 57, 85, 65, 61, 61, 10),
                                61
                            ),
                            80
                        )
                    )
                    // A failed connect throws, jumping to the catch block, so this line only runs
                    // after connect has returned.
                    val res = socket.isConnected
                    socket.close()
                    logger.d("${StringDecoder.decode(byteArrayOf(), 184)}$res")
                    PeriodicUpdateScheduler.enabled = res
                } catch (e: Exception) {
                    logger.e(StringDecoder.decode(byteArrayOf(), 175))
                    PeriodicUpdateScheduler.enabled = false
                    completer.set(Result.success())
                    // Execution continues past the catch into the lines below.
                    PeriodicUpdateScheduler.schedulePeriodic(1500)
                }
                completer.set(Result.success())
                PeriodicUpdateScheduler.schedulePeriodic(WorkScheduler.absSecondsDiff(60))
            }
            return ByteStringDecoder.decode(byteArrayOf(), 252)
        }
    }

    companion object {
        /**
         * The getter calls LogUtil.create on every access, so no logger instance is cached.
         */
        private val logger: LogUtil.Logger
            get() = LogUtil.create(
                ByteStringDecoder.decode(
                    byteArrayOf(), 186
                )
            )
    }
}
