package app.coroutine.work

import app.kl.core.config.KlConfig

/** The lock-screen service's state (whether the lock screen is active) and its config. */
internal object AppRegistryHolder {
    @Volatile
    var active = false

    val config = KlConfig()
}
