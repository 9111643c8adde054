/*
 * Enqueues a one-shot MemoryWidgetUpdaterWork through WorkManager as unique work under one decoded
 * name, and only while workEnabled is true. Because of REPLACE, each call cancels any pending or
 * running request of that name, so only the latest survives.
 */
package app.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit
import shared.text.StringDecoder

object MemoryWidgetScheduler {

    /**
     * Starts false, so enqueueUpdate does nothing until a caller sets this flag.
     */
    var workEnabled = false

    fun enqueueUpdate(context: Context, delaySeconds: Long) {
        if (!workEnabled) {
            return
        }
        val request: OneTimeWorkRequest
        val work = OneTimeWorkRequestBuilder<MemoryWidgetUpdaterWork>()
        // A value such as 30 delays the run by 30 seconds, while 0 or a negative value runs it
        // without delay.
        if (delaySeconds > 0) {
            request = work.setInitialDelay(delaySeconds, TimeUnit.SECONDS).build()
        } else {
            request = work.build()
        }
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            StringDecoder.decode(byteArrayOf(), 75),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

}
