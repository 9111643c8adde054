package app.ads.errors

/** The feed's status reporter that the graph hands out as its controller ([ConfiguredProvider]). */
class NewsStatusReporter
