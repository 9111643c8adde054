/*
 * Shares one logger, tagged with the object's simple class name.
 */
package ads.embed.core

import framework.core.runtime.support.log.AppLog

object EmbedAds {
    private val logger = AppLog.tag(EmbedAds::class.java.simpleName)

    @JvmStatic
    fun logger() = logger
}
