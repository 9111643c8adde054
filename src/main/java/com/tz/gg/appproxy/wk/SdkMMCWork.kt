package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sdk.config.core.remote.manager.ConfigManager

/** Asks the ad SDK to load its config again. */
class SdkMMCWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        ConfigManager.getInstance().doUpdate()
        return Result.success()
    }
}
