package app.ad.sdk.load.loader2.host

/** The wrapper's name for the place an ad is put. */
typealias AdHost = app.ad.core.loader2.base.api.AdHost
