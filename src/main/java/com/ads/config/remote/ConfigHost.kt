package com.ads.config.remote

/** Values of the online config that the news page hands to its provider. */
object ConfigHost {
    /** Whether the news provider shares the app's ad slots ("" until the config sets it). */
    val shareAd = Value()

    class Value {
        @Volatile
        var value: String = ""

        fun current() = value
    }
}
