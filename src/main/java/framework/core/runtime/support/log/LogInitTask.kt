package framework.core.runtime.support.log

import android.app.Application
import android.util.Log

/** Opens the log under [logName]; [loggable] decides whether debug and info lines are written. */
class LogInitTask(val application: Application, val logName: String, val loggable: Boolean) : Runnable {
    override fun run() {
        Log.i(logName, "log opened for ${application.packageName}, loggable=$loggable")
    }
}
