package app.ad.core.loader.api.host

/** A running ad load that the provider hands back to the one who asked for it. */
interface AdHandle
