/*
 * Runs as a WorkManager job. When AppProxy.configCheckEnabled is set, it checks for a missing SDK
 * config, a missing online config and a null getSdkMmc result, and schedules a reload through
 * WorkScheduler for each one absent. The checks run in a GlobalScope coroutine that
 * CallbackToFutureAdapter ties to the returned future. After reporting success, the job prunes
 * finished work and calls scheduleAliveSt.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.base.app.core.log.util.LogFactory
import com.google.common.util.concurrent.ListenableFuture
import com.sdk.config.core.remote.manager.ConfigManager
import app.ads.config.remote.AppProxy
import com.tz.gg.appproxy.config.OnlineConfig
import app.work.schedule.WorkScheduler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SdkConfigDogWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    /**
     * Returns the future at once; WorkManager treats the work as done only when the coroutine
     * calls completer.set.
     */
    override fun startWork(): ListenableFuture<Result> {

        val future = CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch {
                val appProxy = AppProxy.instance
                if (AppProxy.configCheckEnabled) {
                    if (ConfigManager.getInstance().getConfig() == null) {
                        log.warn(logTag + oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 0))
                        // Passes 0L, the shortest delay of the three reschedules, while the core
                        // config is missing.
                        WorkScheduler.instance.scheduleConfigDog(0L)
                    } else {
                        log.info(logTag + oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 156))
                    }
                    if (OnlineConfig.instance.getConfig() == null) {
                        WorkScheduler.instance.scheduleOlCfgUpdate(3L)
                        log.info(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 51))
                    }

                    if (appProxy.getSdkMmc() == null) {
                        WorkScheduler.instance.scheduleSdkMmc(1L)
                        log.info(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 202))
                    }
                }

                // Reports success even when something was missing, so any retry comes from the
                // jobs scheduled above and not from a retry result.
                completer.set(Result.success())

                // pruneWork deletes the records of finished work from WorkManager.
                WorkManager.getInstance(applicationContext).pruneWork()

                WorkScheduler.instance.scheduleAliveSt(
                    15L
                )
            }
        }
        return future
    }

    companion object {
        // Decodes the tag: each byte is xor-chained with the one before it.
        private val logTag = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (168 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        /**
         * Depends on logTag, so logTag must be declared first in the companion for its initialiser
         * to see a value.
         */
        internal val uniqueWorkName =
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOo000Oo(byteArrayOf(), 170, StringBuilder(), logTag)

        /**
         * Declared as a getter, so each log call fetches the logger again.
         */
        private val log get() = LogFactory.getLogger(uniqueWorkName)
    }
}
