/*
 * Handles a reported Throwable by writing two entries through primary loggers from ConfigStore.
 * The first is a warning and the second is an error that carries the throwable. Each message is
 * built from a byte array before it is logged.
 */
package app.ads.errors

import app.feature.main.ads.logging.ConfigStore
import common.functions.base.callback.Callback2

object ErrorLogger : Callback2<Throwable> {
    /**
     * The throwable may be null, and it is passed on to error as given.
     */
    override fun accept(throwable: Throwable?) {
        val logger = ConfigStore.createPrimary()
        // Decode the message bytes in place.
        val bs = byteArrayOf()
        for (i in 24 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (35 xor bs[0].toInt()).toByte()
        logger.warn(String(bs, Charsets.UTF_8))
        // A separate primary logger is created for the error entry instead of reusing the first
        // one.
        val errorLogger = ConfigStore.createPrimary()
        val bs1 = byteArrayOf()
        for (i in 14 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (37 xor bs1[0].toInt()).toByte()
        errorLogger.error(throwable, String(bs1, Charsets.UTF_8))
    }
}
