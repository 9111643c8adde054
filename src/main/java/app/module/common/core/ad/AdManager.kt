package app.module.common.core.ad

/** The ad layer's entry (banners into containers, full-screen ads), as the award dialog names it. */
typealias AdManager = app.ad.loader.AdManager
