/*
 * Home-screen widget provider that logs each callback and keeps SpeedWidgetUpdater.enabled in step
 * with whether any widget instance exists. onEnabled runs when the first instance appears: it
 * dispatches an event, sets the flag and enqueues an update with 0L. onDisabled runs when the last
 * instance goes and clears the flag. onUpdate redraws every requested widget id with RemoteViews
 * built from TrafficUtils.getSpeed.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.ads.config.remote.EventDispatcher
import app.codec.StringCodec
import app.context.getAppContext
import app.net.log.TrafficUtils
import app.network.util.LogHelper
import app.text.StringDecoder
import app.widget.speed.SpeedWidgetUpdater
import app.widget.speed.SpeedWidgetViews

class AppWidgetReceiver : AppWidgetProvider() {
    companion object {
        /**
         * Runs once when the class is initialized, and the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 50)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogHelper.debug(StringDecoder.decode(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 175))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogHelper.debug(StringCodec.decode(byteArrayOf(), 243), StringDecoder.decode(byteArrayOf(), 7))
        SpeedWidgetUpdater.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogHelper.debug(StringDecoder.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 41))
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 216))
        SpeedWidgetUpdater.enabled = true
        // Falls back to the app context when the framework passes null, so enqueueUpdate always
        // receives a non-null context.
        val ctx = context ?: getAppContext()
        SpeedWidgetUpdater.enqueueUpdate(ctx, 0L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // AppWidgetProvider.onReceive dispatches to onUpdate, onEnabled and the other callbacks,
        // so their logs print before this one.
        super.onReceive(context, intent)
        LogHelper.debug(StringDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 15))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogHelper.debug(StringCodec.decode(byteArrayOf(), 107), StringDecoder.decode(byteArrayOf(), 37))
        // If either argument is null, no widget is redrawn, but the log above has already been
        // written.
        if (appWidgetManager == null || appWidgetIds == null) return
        for (appWidgetId in appWidgetIds) {
            val ctx = context ?: getAppContext()
            // The speed is read anew for each widget id instead of once per update.
            val speed = TrafficUtils.getSpeed()
            val rv = SpeedWidgetViews.buildRemoteViews(ctx, speed)
            appWidgetManager.updateAppWidget(appWidgetId, rv)
        }
    }
}
