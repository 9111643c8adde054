package app.ad.core.loader.api

/** The ad layer's placement cache (the slot list and the load times by type), under the name that the provider uses. */
typealias AdViewCache = app.ad.loader2.Banner
