package app.config.online

/** The active-config answer (the token). */
class ReportStats {
    val reportCtr: Boolean = false

    fun matchesReportCtr() = reportCtr
}
