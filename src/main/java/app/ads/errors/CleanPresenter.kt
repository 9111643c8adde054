package app.ads.errors

/** The graph's module that hands out the feed's status reporter as its controller ([ConfiguredProvider]). */
class CleanPresenter
