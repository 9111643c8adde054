/*
 * Passes date formatting and app-alive countdown scheduling through to WorkScheduler.
 */
package com.app.common.util.time

import app.work.schedule.WorkScheduler
import java.util.Calendar

object TimeUtils {
    fun format(cal: Calendar) = WorkScheduler.formatDateTime(cal)

    fun startCountdown(delaySeconds: Long) = WorkScheduler.scheduleAppAlive(delaySeconds)
}
