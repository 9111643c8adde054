package app.kl.core.config

import app.navigation2.Callback2

/** The lock-screen service's config, as `KL.getConfig()` hands it out; this copy shows no step for it to run. */
open class KlConfig : Callback2 {
    override fun run2() {}
}
