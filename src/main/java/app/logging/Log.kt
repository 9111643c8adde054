/*
 * Shares one logger and offers three helpers that join a step label and message with a space
 * before logging at info, debug or warn level.
 */
package app.logging

import app.AppRegistry.AppRegistryHolder.ComponentTools.LogUtil.logging.ConfigStore

val logger = ConfigStore.create(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 53))

fun logInfo(step: String, message: String) {
    logger.info("$step $message")
}

fun logDebug(step: String, message: String) {
    logger.debug("$step $message")
}

fun logWarning(step: String, message: String) {
    logger.warn("$step $message")
}
