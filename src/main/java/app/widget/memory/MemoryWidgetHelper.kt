/*
 * Builds the memory widget's RemoteViews, checks whether that widget is on the home screen, and
 * asks the launcher to pin it. buildPercentViews turns a percentage into text plus one of twelve
 * ring images. It also attaches a broadcast to AppLaunchReceiver. createClickIntent fires an event
 * each time it builds that broadcast. isWidgetAdded and requestPinWidget share hasWidgetInstances.
 * Below API 26 the first returns false and the second does nothing.
 */
package app.widget.memory

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import app.DrawableIds
import app.Layout
import app.ResId
import app.ads.config.remote.EventDispatcher
import app.net.log.NetLog
import app.storage4.EventReporter
import app.util.params.codec.StringBuilderDecoder
import app.util.strings.codec.StringDecoder as ByteStringStringDecoder
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import app.receiver.AppLaunchReceiver
import shared.text.StringDecoder

object MemoryWidgetHelper {

    /**
     * Runs once, on first access to the object; the decoded result is discarded.
     */
    init {
        ByteStringStringDecoder.decode(byteArrayOf(), 44)
    }

    fun buildPercentViews(context: Context, percent: Long): RemoteViews? {
        try {
            // Any failure while building the views is caught below and turns into a null result,
            // so callers must handle null.
            val views = RemoteViews(context.packageName, Layout.scenes_widget_speed)
            views.setTextViewText(ResId.percent, percent.toString() + StringDecoder.decode(byteArrayOf(), 172))

            // For example, 47 falls in 40..49 and picks scenes_cir_6, and 100 picks scenes_cir_12.
            // A negative value or one above 100 falls to else and shows scenes_cir_1, the same as
            // 0.
            val iconResId = when (percent) {
                0L -> DrawableIds.scenes_cir_1
                in 1..9 -> DrawableIds.scenes_cir_2
                in 10..19 -> DrawableIds.scenes_cir_3
                in 20..29 -> DrawableIds.scenes_cir_4
                in 30..39 -> DrawableIds.scenes_cir_5
                in 40..49 -> DrawableIds.scenes_cir_6
                in 50..59 -> DrawableIds.scenes_cir_7
                in 60..69 -> DrawableIds.scenes_cir_8
                in 70..79 -> DrawableIds.scenes_cir_9
                in 80..89 -> DrawableIds.scenes_cir_10
                in 90..99 -> DrawableIds.scenes_cir_11
                100L -> DrawableIds.scenes_cir_12
                else -> DrawableIds.scenes_cir_1
            }
            views.setImageViewResource(ResId.percent_icon, iconResId)

            // Tapping anywhere on the widget root sends the AppLaunchReceiver.checkAction
            // broadcast.
            views.setOnClickPendingIntent(
                ResId.rootView,
                createClickIntent(context, AppLaunchReceiver.checkAction)
            )

            return views
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun isWidgetAdded(context: Context): Boolean {
        // The pin API needs API 26, so older devices always report the widget as not added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = getAppWidgetManager(context)
            val componentName = ComponentName(context, MemoryWidgetProvider::class.java)
            return hasWidgetInstances(appWidgetManager, componentName)
        }
        return false
    }

    private fun hasWidgetInstances(
        appWidgetManager: AppWidgetManager,
        componentName: ComponentName
    ): Boolean {
        return try {
            // The == true comparison turns a null ids array into false. A thrown exception also
            // gives false.
            appWidgetManager.getAppWidgetIds(componentName)?.isNotEmpty() == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun requestPinWidget(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = getAppWidgetManager(context)
            val componentName = ComponentName(context, MemoryWidgetProvider::class.java)
            // If an instance is already placed, the method only logs and skips the pin request.
            if (hasWidgetInstances(appWidgetManager, componentName)) {
                NetLog.logError(
                    ByteStringStringDecoder.decode(byteArrayOf(), 76),
                    ByteStringStringDecoder.decode(byteArrayOf(), 165)
                )
                return
            }
            try {
                // 创建 PendingIntent
                val successIntent = Intent()
                successIntent.action = ByteStringStringDecoder.decode(byteArrayOf(), 114)
                successIntent.setClass(context, AppLaunchReceiver::class.java)
                // Request code 10086 with FLAG_UPDATE_CURRENT means repeated calls reuse one
                // PendingIntent and refresh its extras instead of creating new ones.
                val successCallback = PendingIntent.getBroadcast(
                    context,
                    10086,
                    successIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                // 请求固定桌面组件
                val result = appWidgetManager.requestPinAppWidget(
                    componentName, null, successCallback
                )
                // The boolean returned by requestPinAppWidget is reported as text and then logged.
                EventReporter.reportEvent(result.toString())
                NetLog.logError(
                    StringDecoder.decode(byteArrayOf(), 189),
                    ByteStringStringDecoder.decode(byteArrayOf(), 94) + result
                )
            } catch (e: Exception) {
                // A failure is only printed, so callers get no signal that pinning failed.
                e.printStackTrace()
            }
        }
    }

    fun getAppWidgetManager(context: Context): AppWidgetManager {
        // Uses the Class-based getSystemService overload and returns the manager as non-null.
        return context.getSystemService(AppWidgetManager::class.java)
    }

    /**
     * Each call has a side effect: it dispatches an event before building the intent. Because
     * buildPercentViews calls it, every view rebuild emits that event.
     */
    private fun createClickIntent(context: Context, action: String): PendingIntent {
        val where = StringDecoder.decode(byteArrayOf(), 126)
        val eventData = StringBuilderDecoder.createParamMap(byteArrayOf(), 55, where)
        eventData[StringDecoder.decode(byteArrayOf(), 173)] = where
        EventDispatcher.instance.onEventWithParams(StringDecoder.decode(byteArrayOf(), 254), eventData)
        // The map is cleared right after dispatch, so its contents do not outlive this call.
        eventData.clear()
        val intent = Intent(action)
        intent.setClass(context, AppLaunchReceiver::class.java)
        // Request code 0 differs from the 10086 used for the pin callback, and the action differs
        // too, so the two PendingIntents stay separate.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
