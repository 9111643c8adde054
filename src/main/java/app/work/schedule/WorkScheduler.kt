/*
 * Schedules one-time WorkManager jobs, each under a unique name with the REPLACE policy, so a new
 * call cancels and supersedes a pending request of the same name. Every scheduling method returns
 * at once while `disabled` is true; otherwise it builds its request through buildWorkRequest and
 * logs the delay through AppProxy.appState. scheduleAliveSt differs: it first queries the existing
 * alive-status work and leaves the enqueue decision to AliveCheckTask, which runs once that query
 * completes.
 */
package app.work.schedule

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import app.core.di.AppComponentHolder
import app.concurrent.executor.queue.TaskQueues
import app.ads.config.remote.AppProxy
import app.concurrent.executor.ExecutorWrapper
import app.util.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object WorkScheduler {
  val instance get() = this

  /**
   * Read from the component holder on every access, so the holder must be initialised before any
   * scheduling call.
   */
  private val context: Context
    get() = AppComponentHolder.baseAppComponent.appContext()

  /**
   * Returns the distance between target and the current second of the minute, or target itself
   * when they match; for example target 30 at second 45 gives 15, and target 30 at second 30 gives
   * 30.
   */
  @JvmStatic
  fun absSecondsDiff(target: Int): Int {
    val curSec = Calendar.getInstance().get(Calendar.SECOND)
    val diff = abs(target - curSec)
    return if (diff > 0) diff else target
  }

  /**
   * Calendar.MONTH is zero-based, hence the +1; fields are not zero-padded, so 9 hours and 5
   * minutes appear as "9:5".
   */
  @JvmStatic
  fun formatDateTime(cal: Calendar): String {
    return StringBuilder()
        .append(cal.get(Calendar.YEAR))
        .append("-")
        .append(cal.get(Calendar.MONTH) + 1)
        .append("-")
        .append(cal.get(Calendar.DAY_OF_MONTH))
        .append(" ")
        .append(cal.get(Calendar.HOUR_OF_DAY))
        .append(":")
        .append(cal.get(Calendar.MINUTE))
        .append(":")
        .append(cal.get(Calendar.SECOND))
        .toString()
  }

  /**
   * Only stops new requests; nothing here cancels work that is already enqueued.
   */
  @JvmField
  var disabled = false

  // Re-enqueues the alive-status work unless the previous one is still pending or running.
  private class AliveCheckTask(
      private val future: ListenableFuture<MutableList<WorkInfo>>,
      private val delay: Long,
      private val workManager: WorkManager
  ) : Runnable {
    override fun run() {
      // Any failure of the query is swallowed and treated like an empty result, so the work is
      // enqueued; get() does not block because this runs as the future's completion listener.
      val workInfo = runCatching { future.get() }.getOrNull()?.firstOrNull()
      // Enqueued, blocked and running states are not finished, so an outstanding request is left
      // alone rather than replaced.
      if (workInfo != null && !workInfo.state.isFinished) {
        AppProxy.appState.info(AliveStWork.workName + ByteStringDecoder.decode(byteArrayOf(), 134))
        return
      }
      // setConstraints overwrites the network requirement applied by buildWorkRequest, so this
      // work can run offline while keeping the linear backoff and delay.
      val aliveStWork = OneTimeWorkRequestBuilder<AliveStWork>().buildWorkRequest(delay)
          .setConstraints(Constraints.NONE).build()
      workManager.enqueueUniqueWork(AliveStWork.workName, ExistingWorkPolicy.REPLACE, aliveStWork)
      AppProxy.appState.log(
          StringDecoder.decode(byteArrayOf(), 35) + delay + StringDecoder.decode(byteArrayOf(), 99)
      )
    }
  }

  // Requires a network connection, retries linearly every 15 seconds and applies the optional initial delay.
  fun OneTimeWorkRequest.Builder.buildWorkRequest(
      initialDelaySec: Long
  ): OneTimeWorkRequest.Builder {
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    setConstraints(constraints)
    setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
    // A zero or negative delay adds no initial delay, so the work runs as soon as its constraints
    // allow.
    if (initialDelaySec > 0) {
      setInitialDelay(initialDelaySec, TimeUnit.SECONDS)
    }
    return this
  }

  fun scheduleConfigDog(delaySeconds: Long) {
    if (disabled) return
    var aliveWork = OneTimeWorkRequestBuilder<SdkConfigDogWork>()
    aliveWork.buildWorkRequest(delaySeconds)
    WorkManager.getInstance(context as Context).enqueueUniqueWork(SdkConfigDogWork.uniqueWorkName, ExistingWorkPolicy.REPLACE, aliveWork.build())
      AppProxy.appState.log(
        ByteStringDecoder.decode(
          byteArrayOf(),
          189
        ) + delaySeconds + ByteStringDecoder.decode(byteArrayOf(), 115) as String
      )
  }

  fun scheduleConfigUpdate(delaySeconds: Long) {
    if (disabled) return
    var updateWork = OneTimeWorkRequestBuilder<SdkConfigUpdateWork>()
    updateWork.buildWorkRequest(delaySeconds)
    // The worker's tag is used as the unique work name, so repeated calls replace each other.
    WorkManager.getInstance(context as Context).enqueueUniqueWork(SdkConfigUpdateWork.tag, ExistingWorkPolicy.REPLACE, updateWork.build())
    AppProxy.appState.info(
      StringDecoder.decode(
        byteArrayOf(),
        70
      ) + delaySeconds + StringDecoder.decode(byteArrayOf(), 12) as String
    )
  }

  fun scheduleAppAlive(delay: Long) {
    if (disabled) return

    val manager = WorkManager.getInstance(context)
    val aliveWork = OneTimeWorkRequestBuilder<AppAliveWork>().buildWorkRequest(delay).build()
    manager.enqueueUniqueWork(AppAliveWork.workTag, ExistingWorkPolicy.REPLACE, aliveWork)
    AppProxy.appState.log(
      ByteStringDecoder.decode(
        byteArrayOf(),
        8
    ) + delay + StringDecoder.decode(byteArrayOf(), 216))
  }

  fun scheduleSdkMmc(delaySeconds: Long) {
    if (disabled) return
    var workManager = WorkManager.getInstance(context as Context)
    var mmcWork = OneTimeWorkRequestBuilder<SdkMMCWork>()
    // The unique name comes from StringDecoder rather than a constant on the worker class, so
    // callers elsewhere must use the same decoded value to refer to this work.
    workManager.enqueueUniqueWork(StringDecoder.decode(byteArrayOf(), 83), ExistingWorkPolicy.REPLACE, mmcWork.buildWorkRequest(delaySeconds).build())
    AppProxy.appState.log(
      ByteStringDecoder.decode(
        byteArrayOf(),
        37
      ) + delaySeconds + ByteStringDecoder.decode(
        byteArrayOf(),
        176
      )
    )
  }

  fun scheduleAliveSt(delay: Long) {
    if (disabled) return
    val manager = WorkManager.getInstance(context)
    val future = manager.getWorkInfosForUniqueWork(AliveStWork.workName)
    // The check and any enqueue run later on the task queue, not on the caller's thread.
    future.addListener(
        AliveCheckTask(future, delay, manager),
        ExecutorWrapper(TaskQueues.taskQueue)
    )
  }

  fun scheduleOlCfgUpdate(delaySeconds: Long) {
    if (disabled) return
    var manager = WorkManager.getInstance(context as Context)
    var updateWork = OneTimeWorkRequestBuilder<OlCfgUpdateWork>()
    // Replaces any pending update request, so only the latest delay takes effect.
    manager.enqueueUniqueWork(OlCfgUpdateWork.workName, ExistingWorkPolicy.REPLACE, updateWork.buildWorkRequest(delaySeconds).build())
    AppProxy.appState.log(
      StringDecoder.decode(
        byteArrayOf(),
        159
      ) + delaySeconds + ByteStringDecoder.decode(byteArrayOf(), 114) as String
    )
  }
}
