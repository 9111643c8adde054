package app.ad.sdk.load.loader2.container

/** The wrapper's name for an activity's content as ad host. */
typealias ActivityHost = app.ad.core.loader2.base.host.ActivityHost
