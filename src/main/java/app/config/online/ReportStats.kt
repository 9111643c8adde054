package app.config.online

/** The active-config answer (the token). */
class ReportStats
