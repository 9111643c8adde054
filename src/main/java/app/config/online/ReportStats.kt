package app.config.online

/** The activation record the config API answers with. */
class ReportStats
