package app.config.online

import app.work.schedule.WorkScheduler
import app.navigation2.ElapsedTimer
import java.util.concurrent.TimeUnit

class CleanHost : Runnable {

    private val updateTimer = ElapsedTimer()

    // Requests an online config update only when the 15 minute timer has run out
    override fun run() {
        val ms = updateTimer.restartIfElapsed(TimeUnit.MINUTES.toMillis(15))
        if (ms != -1L) WorkScheduler.scheduleOlCfgUpdate(1)
    }

}
