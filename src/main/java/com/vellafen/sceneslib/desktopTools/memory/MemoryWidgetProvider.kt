/*
 * Handles the home-screen lifecycle broadcasts for the memory-usage widget, logs each event, and
 * controls a shared scheduler flag. onEnabled sets MemoryWidgetScheduler.workEnabled to true and
 * requests an immediate update. onDisabled clears that flag. onUpdate reads the current
 * memory-usage percentage and pushes freshly built RemoteViews to every widget id it receives.
 * MemoryWidgetUpdaterWork repeats the same rendering and calls enqueueUpdate again after each run.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import app.ads.config.remote.EventDispatcher
import app.crash.ProcessUtils
import app.core.util.context.getAppContext
import app.network.util.LogHelper
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetScheduler
import app.strings.codec.bytes.impl.ByteStringDecoder
import codec.strings.StringDecoder

/**
 * 内存占用小部件
 * */
class MemoryWidgetProvider : AppWidgetProvider() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 68)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogHelper.log(
            StringDecoder.decode(byteArrayOf(), 88),
            StringDecoder.decode(byteArrayOf(), 95)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogHelper.log(
            ByteStringDecoder.decode(byteArrayOf(), 39),
            ByteStringDecoder.decode(byteArrayOf(), 80)
        )
        // onDisabled only runs when the last instance is removed, and onDeleted leaves the flag
        // untouched, so removing one of several widgets keeps workEnabled true.
        MemoryWidgetScheduler.workEnabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogHelper.log(
            ByteStringDecoder.decode(byteArrayOf(), 214),
            StringDecoder.decode(byteArrayOf(), 178)
        )
        // The event is dispatched before the flag is set and before the first update is enqueued.
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 55))
        MemoryWidgetScheduler.workEnabled = true
        // Context is nullable in this override, so the application context is the fallback. The
        // delay passed here is 0L, while each worker run passes 5L.
        val applicationContext = context ?: getAppContext()
        MemoryWidgetScheduler.enqueueUpdate(applicationContext, 0L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        LogHelper.log(
            StringDecoder.decode(byteArrayOf(), 111),
            ByteStringDecoder.decode(byteArrayOf(), 70)
        )
    }

    override fun onUpdate(
        context: Context?, appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogHelper.log(
            ByteStringDecoder.decode(byteArrayOf(), 36),
            ByteStringDecoder.decode(byteArrayOf(), 179)
        )
        // A null manager or a null id array skips rendering entirely, and an empty array loops
        // zero times.
        if (appWidgetManager != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                // Memory is sampled once per id. With ids [3, 7], two reads happen, so the two
                // widgets can briefly show different percentages.
                val memoryUsagePercent: Long =
                    ProcessUtils.getMemoryUsagePercent()
                // Construct the RemoteViews object
                val remoteViews = MemoryWidgetHelper.buildPercentViews(
                    context ?: getAppContext(),
                    memoryUsagePercent
                )
                // Instruct the widget manager to update the widget
                // 通过AppWidgetManager updateAppWidget接口RemoteViews对象更新
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }
        }
    }
}
