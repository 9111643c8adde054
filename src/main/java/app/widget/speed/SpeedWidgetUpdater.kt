/*
 * Schedules SpeedWidgetUpdaterWork as one-off WorkManager work, optionally delayed, and only while
 * enabled is true.
 */
package app.widget.speed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit
import oO0oo0o0.oooO00o0.oOo00O0

/**
 * 速度widget更新器
 */
object SpeedWidgetUpdater {
    var enabled = false
    fun enqueueUpdate(
        context: Context, delaySeconds: Long = 0
    ) {
        if (!enabled) return
        val request = OneTimeWorkRequest.Builder(
            SpeedWidgetUpdaterWork::class.java
        ).apply {
            // A zero or negative delay runs the work as soon as WorkManager allows.
            if (delaySeconds > 0) {
                setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            }
        }.build()

        // Under one unique name, REPLACE cancels any pending or running request first, so repeated
        // calls leave only the newest.
        WorkManager.getInstance(context).enqueueUniqueWork(
            oOo00O0.ooOO0O0O(byteArrayOf(), 103), ExistingWorkPolicy.REPLACE, request
        )
    }
}
