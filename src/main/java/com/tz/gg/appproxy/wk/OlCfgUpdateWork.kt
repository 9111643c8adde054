package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder
import core.util.text.codec.impl.TextDecoder
import app.ads.config.remote.AppProxy
import app.config.online.SessionManager
import app.config.online.OnlineConfigRepository
import app.work.schedule.WorkScheduler
import core.data.store.local.cache.kv.ConfigStore

/**
 * 在线配置更新
 */
class OlCfgUpdateWork(context: Context, builder: WorkerParameters) : ListenableWorker(context, builder) {

    companion object {
        // 从后往前逐字节与前一字节异或，首字节再与固定值异或
        val workName = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (6 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        private fun getWorkInfoByTag(): ConfigStore.CacheStoreHandle {
            return ConfigStore.forTag(workTag)
        }

        val workTag = StringDecoder.decode(byteArrayOf(), 189) + workName
        private val checkIntervalMillis = TimeUnit.MINUTES.toMillis(60L)
        private val maxStaleMillis = TimeUnit.HOURS.toMillis(4L)
    }

    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture(UpdateAction)

    private object UpdateAction : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                val startBytes = byteArrayOf()
                for (i in 16 downTo 1) {
                    startBytes[i] = (startBytes[i].toInt() xor startBytes[i - 1].toInt()).toByte()
                }
                startBytes[0] = (213 xor startBytes[0].toInt()).toByte()
                getWorkInfoByTag().write(String(startBytes, Charsets.UTF_8))
                if (AppProxy.initialized) {
                    // 上次更新时间
                    val lastUpdate = OnlineConfigRepository.lastUpdate()
                    val timeSinceUpdate = abs(System.currentTimeMillis() - lastUpdate)

                    val needsUpdate = if (OnlineConfigRepository.configMode() == StringDecoder.decode(byteArrayOf(), 113)) {
                        if (timeSinceUpdate >= maxStaleMillis) {
                            true
                        } else {
                            getWorkInfoByTag().append(StringDecoder.decode(byteArrayOf(), 162) + timeSinceUpdate + TextDecoder.decode(byteArrayOf(), 52) + maxStaleMillis + ")")
                            false
                        }
                    } else if (SessionManager.getSession() == null) {
                        true
                    } else {
                        if (timeSinceUpdate < checkIntervalMillis) {
                            val intervalBytes = byteArrayOf()
                            for (i in 7 downTo 1) {
                                intervalBytes[i] = (intervalBytes[i].toInt() xor intervalBytes[i - 1].toInt()).toByte()
                            }
                            intervalBytes[0] = (177 xor intervalBytes[0].toInt()).toByte()
                            getWorkInfoByTag().append(TextDecoder.decode(byteArrayOf(), 215) + String(intervalBytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 171) + timeSinceUpdate + StringDecoder.decode(byteArrayOf(), 204) + checkIntervalMillis + ")")
                            false
                        } else {
                            true
                        }
                    }

                    if (needsUpdate) {
                        val updateBytes = byteArrayOf()
                        for (i in 11 downTo 1) {
                            updateBytes[i] = (updateBytes[i].toInt() xor updateBytes[i - 1].toInt()).toByte()
                        }
                        updateBytes[0] = (updateBytes[0].toInt() xor 188).toByte()
                        getWorkInfoByTag().append(String(updateBytes, Charsets.UTF_8))
                        SessionManager.update(false)
                    }
                }
                completer.set(Result.success())
                WorkScheduler.instance.scheduleOlCfgUpdate(7200L)
            }
            return workName
        }
    }
}
