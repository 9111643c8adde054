/*
 * Runs a repeating latency check through WorkManager. enqueue starts the cycle after a delay in
 * seconds chosen by the caller. Each run reads a latency value and passes it to the callbacks in
 * ProbeRegistry. rescheduleWork then queues the next run itself, and every request uses one unique
 * name with REPLACE, so a new request cancels any run still pending.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.di.AppComponentHolder
import app.base.common.core.log.LogUtil
import app.guard.text.codec.core.TextDecoder
import app.network.probe.core.latency.PingProbe
import app.network.probe.core.latency.ProbeRegistry
import java.util.concurrent.TimeUnit
import shield.strings.StringDecoder

/**
 * Passes the current latency to every registered callback, drops the callbacks that report
 * completion and re-enqueues itself after 30 seconds while any callbacks remain.
 */
class OnlineTimeWork (appContext: Context, params: WorkerParameters): Worker(appContext, params){
    companion object{
        /**
         * Shared by both enqueue calls and used as the log tag; REPLACE only cancels a pending run
         * queued under this same name.
         */
        private val workName = StringDecoder.decode(byteArrayOf(), 38)
        fun enqueue(context: Context, delay: Long){
            val workRequest = OneTimeWorkRequestBuilder<OnlineTimeWork>()
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
        }

    }
    fun rescheduleWork(latency: Long){
        // Keys whose callback returns true are gathered here and removed after the loop, so the
        // map is not changed while its keys are traversed; a false or null result keeps the
        // callback.
        val list = ArrayList<String>()
        ProbeRegistry.callbacks.keys.map {
            ProbeRegistry.callbacks[it]?.onLatency(latency)?.let { succ->
                if(succ){
                    list.add(it)
                }
            }
        }
        list.forEach {
            ProbeRegistry.callbacks.remove(it)
        }
        // With three callbacks of which two return true, one remains and a run is queued 30
        // seconds later; with none left the cycle ends after a log entry.
        if(ProbeRegistry.callbacks.isEmpty()){
            LogUtil.ConfigStore.info(workName, TextDecoder.decode(byteArrayOf(), 205))
        }
        else {
            val workRequest = OneTimeWorkRequestBuilder<OnlineTimeWork>()
                .setInitialDelay(30, TimeUnit.SECONDS)
                .build()
            // The application context comes from AppComponentHolder because this method takes no
            // Context.
            WorkManager.getInstance(AppComponentHolder.baseAppComponent.application())
                .enqueueUniqueWork(workName,ExistingWorkPolicy.REPLACE, workRequest)
        }

    }
    override fun doWork(): Result {

        // An exception here is logged and the run still reports success, so WorkManager does not
        // retry and nothing further is queued until enqueue is called again.
        try {

            val latency = PingProbe.isAdsEnabled()
            rescheduleWork(latency)

        } catch (e: Exception){
            LogUtil.ConfigStore.error(workName, TextDecoder.decode(byteArrayOf(), 118) + e.printStackTrace())
        }


        return Result.success()
    }
}
