package app.framework.base.core.report.helper

import framework.core.runtime.support.log.AppLog

/** Reports a crash: it goes to the app's error log. */
object CrashReportHelper {
    @JvmStatic
    fun report(e: Throwable, tag: String) {
        AppLog.logException(e, tag)
    }
}
