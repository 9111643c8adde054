package com.kit.core.ui.launch.tracker

import android.app.Activity
import android.os.SystemClock

/** Records when an activity of the app was launched. */
object LaunchTracker {
    var lastLaunch = 0L
        private set
    var lastActivity: String? = null
        private set

    fun track(activity: Activity) {
        lastLaunch = SystemClock.elapsedRealtime()
        lastActivity = activity.javaClass.name
    }
}
