package app.work.update

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.core.di.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

/** Whether the last network check reached the server; online until a check says otherwise. */
object PeriodicUpdateScheduler {
    @JvmStatic
    var enabled = true

    /** Runs the network check ([NetworkUpdate]) again after [delaySeconds], replacing a pending one. */
    @JvmStatic
    fun schedulePeriodic(delaySeconds: Int) {
        val request = OneTimeWorkRequestBuilder<NetworkUpdate>()
            .setInitialDelay(delaySeconds.toLong(), TimeUnit.SECONDS).build()
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.appContext())
            .enqueueUniqueWork(NetworkUpdate::class.java.name, ExistingWorkPolicy.REPLACE, request)
    }
}
