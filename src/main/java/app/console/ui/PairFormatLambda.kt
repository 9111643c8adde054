/*
 * Formats a config entry as its path prefix, a colon and its caption; e.g. "home" and "Top" give
 * "home:Top".
 */
package app.console.ui

import app.ads.config.remote.response.ad.ConfigEntry

internal class PairFormatLambda private constructor(private val variant: Int) : Function1<ConfigEntry, String> {

    override fun invoke(entry: ConfigEntry): String = "${entry.getPathPrefix()}:${entry.getCaption()}"

    /**
     * The constructor is private, so these three shared instances are the only ones.
     */
    companion object {
        @JvmField val firstVariant = PairFormatLambda(0)
        @JvmField val secondVariant = PairFormatLambda(1)
        @JvmField val thirdVariant = PairFormatLambda(2)
    }
}
