package app.ad.loader2

/** The load callback that hands the results on to the caller's, under the requester's name. */
typealias AdLoadCallback = app.ad.sdk.load.loader2.AdLoadCallback
