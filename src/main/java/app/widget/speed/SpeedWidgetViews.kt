/*
 * Builds the speed widget's RemoteViews: the speed with its unit, a progress bar relative to a
 * stored peak, and two buttons that broadcast resume and stop actions to AppLaunchReceiver; any
 * exception returns null.
 */
package app.widget.speed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.net.log.TrafficUtils
import app.receiver.AppLaunchReceiver
import app.storage4.PrefsStore
import kotlin.math.max
import net.qandroidxh.mffctsccl.R
import oO0oo0o0.oooO00o0.oOo00O0

/**
 * 速度widget的视图管理类
 */
object SpeedWidgetViews {
    init {
        // The decoded value is not used afterwards
        oOo00O0.ooOO0O0O(byteArrayOf(), 201)
    }

    fun buildRemoteViews(context: Context, speed: Long): RemoteViews? {
        return try {
            val views = RemoteViews(context.packageName, R.layout.f4h)
            val unit = TrafficUtils.getSizeUnit(speed)
            val result = TrafficUtils.formatSize(speed)
            views.setTextViewText(R.id.l1j, "$unit $result")

            val c = PrefsStore.instance.mmkv.decodeLong(oOo00O0.ooOO0O0O(byteArrayOf(), 251), 0)

            val max = max(c, speed)
            // Saves only when speed is at least the value read above.
            if (speed >= max) {
                PrefsStore.instance.mmkv.encode(oOo00O0.ooOO0O0O(byteArrayOf(), 48), max)
            }

            // max is never below speed, so the bar stays in 0..100: a peak of 2000 and a speed of
            // 500 give 25; when both are zero the ratio is NaN, which toInt() turns into 0.
            views.setProgressBar(R.id.kvj, 100, ((speed * 1.0f / max) * 100).toInt(), false)

            views.setOnClickPendingIntent(
                R.id.q94, createPendingIntent(
                    context, AppLaunchReceiver.resumeAction
                )
            )
            views.setOnClickPendingIntent(
                R.id.ele,
                createPendingIntent(context, AppLaunchReceiver.stopAction)
            )
            views
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Both buttons share request code 0, but their intents differ by action, so each keeps its own
     * PendingIntent.
     */
    private fun createPendingIntent(context: Context, s1: String): PendingIntent {
        val intent = Intent(s1)
        intent.setClass(context, AppLaunchReceiver::class.java)
        return PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
