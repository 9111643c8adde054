package app.ads.errors

/** The graph's module that checks the logging controller before handing it out ([ValidatedTokenProvider]). */
class CleanHost
