package app.base3

/** The name that [StartupTimingJob] gives the app's Application (the owner of the background init). */
typealias RequestParams = MainApplication
