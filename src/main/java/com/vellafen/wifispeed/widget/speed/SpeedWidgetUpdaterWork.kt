package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.net.log.TrafficUtils
import app.widget.AppWidgetReceiver
import app.widget.speed.SpeedWidgetUpdater
import app.widget.speed.SpeedWidgetViews

/** Refreshes every speed widget with the current download speed, then queues the next refresh. */
class SpeedWidgetUpdaterWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val manager = AppWidgetManager.getInstance(applicationContext)
        val speed = TrafficUtils.getSpeed()
        manager.getAppWidgetIds(ComponentName(applicationContext, AppWidgetReceiver::class.java)).forEach {
            manager.updateAppWidget(it, SpeedWidgetViews.buildRemoteViews(applicationContext, speed))
        }
        SpeedWidgetUpdater.enqueueUpdate(applicationContext, 3L)
        return Result.success()
    }
}
