package app.ads.config.refresh

/** A session entry that counts its refresh attempts (the phone-screen popup shows one less as days). */
open class ConfigRefresher(var retryCount: Int = 0)
