/*
 * A WorkManager task that refreshes every placed memory widget and then schedules its next run.
 * doWork samples the memory-usage percentage once and looks up all widget ids bound to
 * MemoryWidgetProvider. It then pushes RemoteViews built from that single value to each id.
 * Rendering happens only on API 26 and above.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.widget.RemoteViews

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.crash.ProcessUtils
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetScheduler
import codec.strings.StringDecoder

/**
 * 内存占用小部件刷新任务
 * */
class MemoryWidgetUpdaterWork(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 79)
        }
    }

    override fun doWork(): Result {
        // Sampling once before the loop means every widget in this run shows the same value.
        val memoryUsagePercent: Long =
            ProcessUtils.getMemoryUsagePercent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager: AppWidgetManager =
                MemoryWidgetHelper.getAppWidgetManager(applicationContext)
            val provider = ComponentName(applicationContext, MemoryWidgetProvider::class.java)
            try {
                // The safe call skips a null result, and with no placed widgets the array is empty
                // and nothing is updated.
                appWidgetManager.getAppWidgetIds(provider)?.forEach {
                    // Construct the RemoteViews object
                    val remoteViews: RemoteViews? =
                        MemoryWidgetHelper.buildPercentViews(
                            applicationContext,
                            memoryUsagePercent
                        )
                    // 通过AppWidgetManager updateAppWidget接口RemoteViews对象更新
                    appWidgetManager.updateAppWidget(it, remoteViews)
                }
            } catch (e: Exception) {
                // Failures in the lookup or update are printed and swallowed, so the task still
                // reaches the re-enqueue and returns success.
                e.printStackTrace()
            }
        }
        // The re-enqueue sits outside both the version check and the try, so the refresh chain
        // continues on older APIs and after errors.
        MemoryWidgetScheduler.enqueueUpdate(applicationContext, 5L)
        return Result.success()
    }

}
