package app.network.connectivity

import app.crash.LogUtils
import app.text.TextDecoder
import core.text.StringDecoder

/**
 * Waits for the delay the helper reports and logs it, then calls tryConnect with a decoded
 * argument and true; the delay suspends without blocking.
 */
internal suspend fun sdkInitCoroutine(helper: SdkPrepareHelper) {
    val delayMs = helper.currentlyOnline()

    LogUtils.logDebug(
        TextDecoder.decode(byteArrayOf(), 60),
        StringDecoder.decode(byteArrayOf(), 200) + delayMs
    )

    kotlinx.coroutines.delay(delayMs)
    helper.tryConnect(TextDecoder.decode(byteArrayOf(), 174), true)
}
