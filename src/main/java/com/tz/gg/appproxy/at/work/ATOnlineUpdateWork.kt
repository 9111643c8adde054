package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.di.AppComponentHolder
import appcore.app.platform.runtime.logging.events.AppLog
import app.network.probe.NetworkProbe
import app.auth.token.TokenStore
import appcore.text.codec.strings.encoded.StringCodec
import guard.strings.StringDecoder
import java.util.concurrent.TimeUnit

class ATOnlineUpdateWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

  override fun doWork(): Result {
    try {
      if (NetworkProbe.hasActiveNetwork()) {
        val tokenStore = TokenStore
        if (tokenStore.getToken() != TokenStore.EMPTY) {
          AppLog.info(StringDecoder.decode(byteArrayOf(), 137), StringCodec.decode(byteArrayOf(), 11))
        } else {
          tokenStore.refreshToken()
          runCount++
          val application = AppComponentHolder.baseAppComponent.application
          // Wait longer between runs the more often the work has run
          val delay = if (runCount < 10) 60L else if (runCount < 50) 120L else 600L
          schedule(application, delay)
        }
      } else {
        AppLog.info(StringCodec.decode(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 159))
      }
    } catch (e: Exception) {
      AppLog.error(StringDecoder.decode(byteArrayOf(), 133), e.printStackTrace().toString())
    }
    return Result.Success()
  }

  companion object Scheduler {
    var runCount = 1

    init {
      StringDecoder.decode(byteArrayOf(), 187)
    }

    fun schedule(context: Context, delay: Long) {
      val work = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
        .setInitialDelay(delay, TimeUnit.SECONDS)
        .build()
      WorkManager.getInstance(context)
        .enqueueUniqueWork(StringDecoder.decode(byteArrayOf(), 32), ExistingWorkPolicy.REPLACE, work)
    }
  }
}
