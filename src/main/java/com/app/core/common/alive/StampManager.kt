/*
 * Forwards alive-timer scheduling and date-time formatting to WorkScheduler.
 */
package com.app.core.common.alive

import app.work.schedule.WorkScheduler
import java.util.Calendar

object StampManager {
    fun aliveClock(delaySeconds: Long) = WorkScheduler.scheduleAliveSt(delaySeconds)

    fun formatTime(cal: Calendar) = WorkScheduler.formatDateTime(cal)
}
