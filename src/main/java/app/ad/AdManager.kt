package app.ad

/** The ad layer's entry (banners into containers, full-screen ads), as the money-task dialog names it. */
typealias AdManager = app.ad.loader.AdManager
